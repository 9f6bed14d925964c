/*
 * Builds a PendingIntent that broadcasts back to this receiver with a serialized NotificationParam
 * attached. On receipt, the receiver deletes that param's tag from NotificationGroupingCompat.
 */
package com.soltalio.gms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soltalio.util.NotificationGroupingCompat;
import com.soltalio.util.NotificationParam;

public class FCMDeleteReceiver extends BroadcastReceiver {
    public static final String EXTRA_PARAM = "extra_param";

    public static PendingIntent build(NotificationParam param) {
        Intent intent = new Intent(param.getContext(), FCMDeleteReceiver.class);
        intent.putExtra(EXTRA_PARAM, param);
        // The notification id is the request code, so params with different ids get separate
        // PendingIntents; with flags 0, a matching existing PendingIntent is returned with its
        // original extras.
        return PendingIntent.getBroadcast(param.getContext().getApplicationContext(),
                param.getId(), intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra is null when the intent lacks it, and then nothing is deleted.
        NotificationParam param = (NotificationParam) intent.getSerializableExtra(EXTRA_PARAM);
        if (param != null) {
            NotificationGroupingCompat.delete(param.getTag());
        }
    }
}
