/*
 * Wraps a NotificationParam in a broadcast PendingIntent addressed to this receiver. When that
 * broadcast arrives, the param is read back from the intent and its tag is passed to
 * NotificationGroupingCompat.delete.
 */
package com.soltalio.gms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soltalio.util.NotificationGroupingCompat;
import com.soltalio.util.NotificationParam;

public class GCMDeleteReceiver extends BroadcastReceiver {

    private static final String EXTRA_PARAM = "extra_param";


    public GCMDeleteReceiver() {
    }

    public static PendingIntent build(NotificationParam param){
        Intent i = new Intent(param.getContext(), GCMDeleteReceiver.class);
        i.putExtra(EXTRA_PARAM, param);
        // The request code is param.getId(), so params with different ids get separate
        // PendingIntents. With flags 0, a matching PendingIntent that already exists is returned
        // as is and keeps its old extras.
        return PendingIntent.getBroadcast(param.getContext().getApplicationContext(), param.getId(), i, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationParam param = (NotificationParam) intent.getSerializableExtra(EXTRA_PARAM);
        // The extra is null when the intent does not carry it; in that case nothing is deleted.
        if(param != null) NotificationGroupingCompat.delete(param.getTag());
    }
}
