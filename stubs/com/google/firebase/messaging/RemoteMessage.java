// Stand-in for firebase-messaging's RemoteMessage: a pushed message's data, string values under
// string keys. Without an FCM server no notification payload is ever added, so messages carry data only.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The data as an intent's extras. */
    public Intent toIntent() {
        return new Intent().putExtras(data);
    }

    public Notification getNotification() {
        return null;
    }

    /** A notification payload (title, body) that only FCM's server adds; none here. */
    public static class Notification {
    }

    public static class Builder {
        private final Bundle data = new Bundle();

        /** to: the recipient of an upstream message; nothing is sent from here. */
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.putString(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(data));
        }
    }
}
