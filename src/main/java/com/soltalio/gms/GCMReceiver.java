/*
 * Receives push broadcasts and forwards them to GCMNotificationService as queued work. The
 * forwarding happens only while the "notification_turned_on" preference is true, which is also its
 * default when it was never stored.
 */
package com.soltalio.gms;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.soltalio.util.PrefUtility;

/**
 * GCM ブロードキャスト受信処理
 *
 */
public class GCMReceiver extends WakefulBroadcastReceiver {

    public static final String NOTIFICATION = "notification_turned_on";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Points the intent at the service component so the same intent can be handed to
        // JobIntentService.
        intent.setComponent(new ComponentName(context.getPackageName(), GCMNotificationService.class.getName()));
        if(PrefUtility.getBoolean(NOTIFICATION, true)){
            GCMNotificationService.enqueueWork(context, intent);
        }
    }
}
