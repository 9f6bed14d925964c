/*
 * Runs showChooserDialog on the activity only once both camera and external-storage write
 * permissions are held, asking for them first when they are not. The request uses code 0, and the
 * result handler opens the chooser only when verifyPermissions accepts the grant results; other
 * request codes are ignored.
 */
package com.soltalio.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class NewsOpinionCreateActivityPermissionsDispatcher {
  private static final int REQUEST_SHOWCHOOSERDIALOG = 0;

  private static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private NewsOpinionCreateActivityPermissionsDispatcher() {
  }

  public static void showChooserDialogWithCheck(NewsOpinionCreateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSERDIALOG)) {
      target.showChooserDialog();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
    }
  }

  public static void onRequestPermissionsResult(NewsOpinionCreateActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCHOOSERDIALOG:
       // On denial nothing else happens, and the chooser simply does not open.
       if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showChooserDialog();
       }
       break;
      default:
       break;
    }
  }
}
