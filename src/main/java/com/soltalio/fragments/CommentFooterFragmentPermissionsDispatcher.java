/*
 * Gates the photo chooser behind camera and storage permissions.
 * showChooserDialogWithPermissionCheck opens it when both are held, or requests them under code 6;
 * onRequestPermissionsResult, fed by the fragment, then opens it or reports the denial.
 */
package com.soltalio.fragments;

import permissions.dispatcher.PermissionUtils;

public final class CommentFooterFragmentPermissionsDispatcher {
  public static final int REQUEST_SHOWCHOOSERDIALOG = 6;

  public static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[]{"android.permission.CAMERA",
      "android.permission.WRITE_EXTERNAL_STORAGE"};

  public static void onRequestPermissionsResult(CommentFooterFragment target, int requestCode,
      int[] grantResults) {
    // Results carrying any other request code are ignored.
    switch (requestCode) {
      case REQUEST_SHOWCHOOSERDIALOG:
        // Proceeds when PermissionUtils.verifyPermissions accepts the grant results.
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

  public static void showChooserDialogWithPermissionCheck(CommentFooterFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWCHOOSERDIALOG)) {
      target.showChooserDialog();
    } else {
      target.requestPermissions(PERMISSION_SHOWCHOOSERDIALOG, REQUEST_SHOWCHOOSERDIALOG);
    }
  }
}
