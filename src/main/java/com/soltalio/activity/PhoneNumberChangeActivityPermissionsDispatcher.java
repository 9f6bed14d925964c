/*
 * Puts the RECEIVE_SMS check in front of PhoneNumberChangeActivity.phoneNumberStart.
 * phoneNumberStartWithCheck starts Account Kit at once when the permission is held and otherwise
 * asks for it under request code 6. onRequestPermissionsResult then handles the answer, and every
 * branch of it calls phoneNumberStart.
 */
package com.soltalio.activity;

import android.os.Build;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhoneNumberChangeActivityPermissionsDispatcher {
    /**
     * Must match the code passed to requestPermissions so the answer is recognised; answers with
     * other codes fall to default and are ignored.
     */
    private static final int REQUEST_PHONENUMBERSTART = 6;

    private static final String[] PERMISSION_PHONENUMBERSTART = new String[] {"android.permission.RECEIVE_SMS"};

    private PhoneNumberChangeActivityPermissionsDispatcher() {
    }

    static void phoneNumberStartWithCheck(PhoneNumberChangeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PHONENUMBERSTART)) {
            target.phoneNumberStart();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PHONENUMBERSTART, REQUEST_PHONENUMBERSTART);
        }
    }

    static void onRequestPermissionsResult(PhoneNumberChangeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONENUMBERSTART:
                // For apps targeting below Marshmallow, lacking the permission means it was
                // revoked in system settings, and the flow starts without reading grantResults.
                if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PHONENUMBERSTART)) {
                    target.phoneNumberStart();
                    return;
                }
                // Granted, denied, and denied with never ask again all lead to phoneNumberStart,
                // so verification opens with or without SMS access.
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
