/*
 * Posts the Uri of the picture whose notification was clicked on the default EventBus, and
 * subscribers read it back through getUri.
 */
package com.soltalio.event;

import android.net.Uri;
import org.greenrobot.eventbus.EventBus;

public class NewPictureNotificationClickedEvent {
    public final Uri uri;

    public NewPictureNotificationClickedEvent(Uri uri) {
        this.uri = uri;
    }

    public static void trigger(Uri uri) {
        EventBus.getDefault().post(new NewPictureNotificationClickedEvent(uri));
    }

    public Uri getUri() {
        return uri;
    }
}
