/*
 * Turns a broadcast carrying a data URI into a camera suggestion notification under
 * ID_FEED_SUGGEST_CAMERA. The URI goes into the notification parameters as a string and as the
 * content URI, and a fixed resource string supplies the text.
 */
package com.soltalio.gms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltalio.R;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;

public class CameraEventReceiver extends BroadcastReceiver {
    public static final String TAG = CameraEventReceiver.class.getSimpleName();

    private void showNotification(Context context, Uri uri) {
        String title = context.getResources().getString(R.string.photo_shre_info);

        // Matching the (id, iconUrl, title, body, context) order used in FCMNotificationService,
        // the URI string takes the icon slot, the title is null and the resource string is the
        // body.
        NotificationUtility.showNotification(new NotificationParam(
                NotificationUtility.ID_FEED_SUGGEST_CAMERA, uri.toString(), null, title, context)
                .setBigPictureUrl(uri.toString())
                .setContentUri(uri));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing is posted when ID_FEED_SUGGEST_CAMERA is blocked, or when the intent carries no data
        // URI.
        if (NotificationUtility.isBlocked(NotificationUtility.ID_FEED_SUGGEST_CAMERA)) {
            return;
        }

        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                showNotification(context, uri);
            }
        }
    }
}
