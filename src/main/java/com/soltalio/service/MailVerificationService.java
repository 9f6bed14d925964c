/*
 * Posts an email verification reminder notification whenever started, and schedules itself to be
 * started repeatedly through EventScheduler.
 */
package com.soltalio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.soltalio.R;
import com.soltalio.util.EventScheduler;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;

public class MailVerificationService extends Service {
    public static final String TAG = MailVerificationService.class.getSimpleName();

    /**
     * Fourteen days in milliseconds: 1000*60*60*24*14 = 1,209,600,000, which still fits in an int.
     */
    public static final int TWO_WEEKS = 1000 * 60 * 60 * 24 * 14;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationUtility.showNotification(new NotificationParam(
                NotificationUtility.ID_MAIL_VERIFICATION,
                null,
                null,
                getString(R.string.settings_email_verify_email),
                this));
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }

    public static void createRepeatingTask(Context context) {
        EventScheduler.createRepeatingEvent(
                context,
                TWO_WEEKS,
                TWO_WEEKS,
                MailVerificationService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

}
