/*
 * Runs ProfileEditActivity.showChooserDialog only once CAMERA and WRITE_EXTERNAL_STORAGE are both
 * granted. The check method calls it directly when both are held and otherwise requests them with
 * code 12. The activity must pass its permission result into onRequestPermissionsResult, which
 * shows the dialog on grant or calls onPermissionDeniedForChooserDialog on denial.
 */
package com.soltalio.activity;

import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class ProfileEditActivityPermissionsDispatcher {

    public static final int REQUEST_SHOWCHOOSERDIALOG = 12;

    public static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void showChooserDialogWithPermissionCheck(ProfileEditActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSERDIALOG)) {
            target.showChooserDialog();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
        }
    }

    public static void onRequestPermissionsResult(ProfileEditActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCHOOSERDIALOG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showChooserDialog();
                } else {
                    target.onPermissionDeniedForChooserDialog();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
