/*
 * Gates HomeActivity's chooser dialog behind camera and storage-write permissions.
 * showChooserDialogWithCheck either calls the dialog at once or requests permissions, and
 * onRequestPermissionsResult, when given the result, either opens the dialog or reports a denial.
 */
package com.soltalio.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
    /**
     * Request code tying the permission result back to this chooser request.
     */
    private static final int REQUEST_SHOWCHOOSERDIALOG = 4;
    private static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private HomeActivityPermissionsDispatcher() {
    }

    static void showChooserDialogWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSERDIALOG)) {
            target.showChooserDialog();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCHOOSERDIALOG:
                // Apps targeting below API 23 are checked against the actual permission state
                // rather than grantResults.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSERDIALOG)) {
                    target.onPermissionDeniedForChooserDialog();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showChooserDialog();
                } else {
                    target.onPermissionDeniedForChooserDialog();
                }
                break;
            default:
                break;
        }
    }
}
