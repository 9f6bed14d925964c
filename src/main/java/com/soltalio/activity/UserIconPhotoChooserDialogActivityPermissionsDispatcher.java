/*
 * Guards the chooser's camera and gallery actions with runtime permissions: if every listed
 * permission is already held, the action runs at once; otherwise the permissions are requested
 * under that action's request code. onRequestPermissionsResult uses the code to pick the action,
 * runs it when the grant results verify as granted and calls the denial handler otherwise. Other
 * request codes are ignored.
 */
package com.soltalio.activity;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

public final class UserIconPhotoChooserDialogActivityPermissionsDispatcher {
  /**
   * The camera path needs storage write permission in addition to camera permission.
   */
  public static final String[] PERMISSION_SHOWCAMERAAFTERPERMITTED = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * The two request codes differ so that each result is routed back to its own action.
   */
  public static final int REQUEST_SHOWCAMERAAFTERPERMITTED = 16;

  public static final String[] PERMISSION_SHOWGALLERYAFTERPERMITTED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  public static final int REQUEST_SHOWGALLERYAFTERPERMITTED = 17;

  public static void showCameraAfterPermittedWithPermissionCheck(UserIconPhotoChooserDialogActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAAFTERPERMITTED)) {
      target.showCameraAfterPermitted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAAFTERPERMITTED, REQUEST_SHOWCAMERAAFTERPERMITTED);
    }
  }

  public static void showGalleryAfterPermittedWithPermissionCheck(UserIconPhotoChooserDialogActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWGALLERYAFTERPERMITTED)) {
      target.showGalleryAfterPermitted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWGALLERYAFTERPERMITTED, REQUEST_SHOWGALLERYAFTERPERMITTED);
    }
  }

  public static void onRequestPermissionsResult(UserIconPhotoChooserDialogActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERAAFTERPERMITTED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCameraAfterPermitted();
      } else {
        target.onPermissionDeniedForCamera();
        }
      break;
      case REQUEST_SHOWGALLERYAFTERPERMITTED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showGalleryAfterPermitted();
      } else {
        target.onPermissionDeniedForGallery();
        }
      break;
      default:
      break;
    }
  }
}
