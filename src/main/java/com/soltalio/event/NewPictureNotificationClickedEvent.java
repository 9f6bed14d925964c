package com.soltalio.event;

import android.net.Uri;
import android.support.v7.d82;

public class NewPictureNotificationClickedEvent {
    public final Uri uri;

    /**
     * The Uri is kept exactly as passed; null is not rejected.
     */
    public NewPictureNotificationClickedEvent(Uri uri) {
        this.uri = uri;
    }

    public static void trigger(Uri uri) {
        d82.c().l(new NewPictureNotificationClickedEvent(uri));
    }

    public Uri getUri() {
        return uri;
    }
}
