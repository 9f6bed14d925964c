package com.soltalio.activity;

import android.support.v7.i92;
import android.support.v7.x5;

public final class ProfileEditActivityPermissionsDispatcher {

    /**
     * onRequestPermissionsResult acts only on this request code.
     */
    public static final int REQUEST_SHOWCHOOSERDIALOG = 12;

    public static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Opens the chooser at once if camera and storage are both granted. Otherwise it requests them
     * and continues in onRequestPermissionsResult.
     */
    public static void showChooserDialogWithPermissionCheck(ProfileEditActivity target) {
        if (i92.b(target, PERMISSION_SHOWCHOOSERDIALOG)) {
            target.showChooserDialog();
        } else {
            x5.r(target, PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
        }
    }

    /**
     * Results for any other request code are ignored.
     */
    public static void onRequestPermissionsResult(ProfileEditActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCHOOSERDIALOG:
                if (i92.d(grantResults)) {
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
