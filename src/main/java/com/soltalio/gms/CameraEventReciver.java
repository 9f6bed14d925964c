/*
 * Broadcast receiver that shows an "uploading photo" notification for an incoming intent that
 * carries a data Uri. Intents without data, and null intents, are only logged. The notification's
 * pending intent is built from the same Uri by NotificationUtility.
 */
package com.soltalio.gms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soltalio.R;
import com.soltalio.util.NotificationUtility;

public class CameraEventReciver extends BroadcastReceiver {
    private static final String TAG = CameraEventReciver.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "intent:" + intent);
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                showNotification(context, uri);
            }
        }
    }

    private void showNotification(Context context, Uri uri) {
        String message = context.getResources().getString(R.string.uploading_photo);
        PendingIntent pi = NotificationUtility.createNewPhotoIntent(context, uri);
        // The Uri string is passed as the first argument, and "camera" is passed as a fixed string
        // argument.
        NotificationUtility.showNotification(uri.toString(), message, pi, context, "camera", null);
    }
}
