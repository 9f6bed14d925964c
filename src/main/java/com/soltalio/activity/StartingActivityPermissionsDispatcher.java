/*
 * Puts the RECEIVE_SMS check in front of StartingActivity.phoneNumberStart.
 * phoneNumberStartWithCheck starts the phone flow at once when the permission is held and
 * otherwise requests it under code 5. onRequestPermissionsResult handles that answer, and every
 * branch of it calls phoneNumberStart.
 */
package com.soltalio.activity;

import android.os.Build;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StartingActivityPermissionsDispatcher {
    /**
     * Must match the code passed to requestPermissions; answers with other codes reach default and
     * are ignored.
     */
    private static final int REQUEST_PHONENUMBERSTART = 5;

    private static final String[] PERMISSION_PHONENUMBERSTART = new String[] {"android.permission.RECEIVE_SMS"};

    private StartingActivityPermissionsDispatcher() {
    }

    static void phoneNumberStartWithCheck(StartingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PHONENUMBERSTART)) {
            target.phoneNumberStart();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PHONENUMBERSTART, REQUEST_PHONENUMBERSTART);
        }
    }

    static void onRequestPermissionsResult(StartingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONENUMBERSTART:
                // For apps targeting below Marshmallow, a missing permission means it was revoked
                // in settings, and the flow starts without reading grantResults.
                if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PHONENUMBERSTART)) {
                    target.phoneNumberStart();
                    return;
                }
                // Granted, denied, and never ask again all end in phoneNumberStart, so the phone
                // flow opens whatever the user answers.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.phoneNumberStart();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PHONENUMBERSTART)) {
                    target.phoneNumberStart();
                } else {
                    target.phoneNumberStart();
                }
                break;
            default:
                break;
        }
    }
}
