// Stand-in for Account Kit's com.facebook.accountkit.AccountKitLoginResult (see ui/LoginType): the
// answer AccountKitActivity returns under "account_kit_log_in_result".
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitLoginResult implements Parcelable {
    private final String authorizationCode;
    private final String finalAuthorizationState;
    private final boolean cancelled;

    public AccountKitLoginResult(String authorizationCode, String finalAuthorizationState, boolean cancelled) {
        this.authorizationCode = authorizationCode;
        this.finalAuthorizationState = finalAuthorizationState;
        this.cancelled = cancelled;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getFinalAuthorizationState() {
        return finalAuthorizationState;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    /**
     * Always null in this stub, so no failure reaches the caller; Account Kit's result returns the
     * error of a failed login.
     */
    public AccountKitError getError() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizationCode);
        dest.writeString(finalAuthorizationState);
        dest.writeInt(cancelled ? 1 : 0);
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            return new AccountKitLoginResult(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
