/*
 * Makes GtItemCreateFragment.showChooserDialog run only when camera and external-storage write
 * permissions are held. If both are already granted, the dialog opens at once; otherwise they are
 * requested with code 0. The fragment must pass its permission result here so that the dialog
 * opens after the request.
 */
package com.soltalio.fragments;

import permissions.dispatcher.PermissionUtils;

public final class GtItemCreateFragmentPermissionsDispatcher {
  private static final int REQUEST_SHOWCHOOSERDIALOG = 0;

  private static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private GtItemCreateFragmentPermissionsDispatcher() {
  }

  public static void showChooserDialogWithCheck(GtItemCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCHOOSERDIALOG)) {
      target.showChooserDialog();
    } else {
      target.requestPermissions(PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
    }
  }

  public static void onRequestPermissionsResult(GtItemCreateFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCHOOSERDIALOG:
      // The dialog opens only if every requested permission was granted; a denial does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showChooserDialog();
        }
      break;
      default:
      break;
    }
  }
}
