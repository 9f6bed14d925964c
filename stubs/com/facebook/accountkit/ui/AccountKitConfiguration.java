// Stand-in for Account Kit's com.facebook.accountkit.ui.AccountKitConfiguration (see LoginType).
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitConfiguration implements Parcelable {
    final String initialAuthState;

    AccountKitConfiguration(String initialAuthState) {
        this.initialAuthState = initialAuthState;
    }

    public static class AccountKitConfigurationBuilder {
        private String initialAuthState;

        /**
         * Both arguments are ignored here; Account Kit's builder keeps the login type and response
         * type in the configuration it builds.
         */
        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
        }

        public AccountKitConfigurationBuilder setInitialAuthState(String initialAuthState) {
            this.initialAuthState = initialAuthState;
            return this;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(initialAuthState);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initialAuthState);
    }

    public static final Creator<AccountKitConfiguration> CREATOR = new Creator<AccountKitConfiguration>() {
        @Override
        public AccountKitConfiguration createFromParcel(Parcel in) {
            return new AccountKitConfiguration(in.readString());
        }

        @Override
        public AccountKitConfiguration[] newArray(int size) {
            return new AccountKitConfiguration[size];
        }
    };
}
