package com.soltalio.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * This one request code is shared by create and cancel so both resolve to the same PendingIntent.
 * That allows one alarm per service class.
 */
public class EventScheduler {
    public static final int REPEATING_EVENT_ID = 1001;

    public static void cancelRepeatingEvent(Context context, Class backgroundServiceClass) {
        Intent intent = new Intent(context, backgroundServiceClass);
        // The intent and request code must match those used in createRepeatingEvent, or the alarm
        // is not found.
        PendingIntent pendingIntent = PendingIntent.getService(context, REPEATING_EVENT_ID, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Stops the repeating event set for the caller's own class (one alarm per class, see above),
     * e.g. a suggestion screen that the user opted out of.
     */
    public static void stopSchedule(Context context) {
        cancelRepeatingEvent(context, context.getClass());
    }

    public static void createRepeatingEvent(Context context,long initialIntervalMillis, long intervalMillis, Class
            backgroundServiceClass) {
        Intent intent = new Intent(context, backgroundServiceClass);
        PendingIntent pendingIntent = PendingIntent.getService(context, REPEATING_EVENT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Clears any alarm already set for this service before the new one is set.
        alarmManager.cancel(pendingIntent);
        // With ELAPSED_REALTIME_WAKEUP the first trigger time is measured from boot, so the initial
        // delay is added to the current elapsed time to count it from now.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + initialIntervalMillis, intervalMillis,
                pendingIntent);
    }
}
