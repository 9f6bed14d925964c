/*
 * Gates three media actions of CfProjectDetailActivity behind Android runtime permissions. Each
 * ...WithPermissionCheck method runs its action at once when every permission in its array is
 * already held. Otherwise it asks the system for that array under its own request code. The
 * system's reply only reaches this class if the activity passes it to onRequestPermissionsResult.
 * That method matches the code back to its action and either runs the action or calls the matching
 * denial callback.
 */
package com.soltalio.activity;

import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class CfProjectDetailActivityPermissionsDispatcher {

  /**
   * Request code for the camera action; it goes out with the request and comes back with the
   * result, and it is how the switch below tells the three replies apart.
   */
  public static final int REQUEST_ONCLICKCAMERAAFTERPERMITTED = 0;

  public static final String[] PERMISSION_ONCLICKCAMERAAFTERPERMITTED =
          new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  public static final int REQUEST_ONCLICKGALLERYAFTERPERMITTED = 1;

  public static final String[] PERMISSION_ONCLICKGALLERYAFTERPERMITTED =
          new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  public static final int REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED = 2;

  /**
   * The video action also needs audio recording, so its array has three entries against two for
   * the camera action.
   */
  public static final String[] PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED =
          new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  /**
   * The whole array is checked: if even one permission is missing, nothing runs now, and the
   * action runs later only if the result callback finds every permission granted.
   */
  public static void onClickCameraAfterPermittedWithPermissionCheck(CfProjectDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKCAMERAAFTERPERMITTED)) {
      target.onClickCameraAfterPermitted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKCAMERAAFTERPERMITTED, REQUEST_ONCLICKCAMERAAFTERPERMITTED);
    }
  }

  public static void onClickGalleryAfterPermittedWithPermissionCheck(CfProjectDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKGALLERYAFTERPERMITTED)) {
      target.onClickGalleryAfterPermitted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKGALLERYAFTERPERMITTED, REQUEST_ONCLICKGALLERYAFTERPERMITTED);
    }
  }

  public static void onClickVideoCameraAfterPermittedWithPermissionCheck(CfProjectDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED)) {
      target.onClickVideoCameraAfterPermitted();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED, REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED);
    }
  }

  /**
   * Only grantResults decides the outcome here; verifyPermissions lets the action run only when
   * each entry in it is granted, otherwise the denial callback for that action is called.
   */
  public static void onRequestPermissionsResult(CfProjectDetailActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONCLICKCAMERAAFTERPERMITTED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onClickCameraAfterPermitted();
        } else {
          target.onPermissionDeniedForCamera();
        }
        break;
      case REQUEST_ONCLICKGALLERYAFTERPERMITTED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onClickGalleryAfterPermitted();
        } else {
          target.onPermissionDeniedForGallery();
        }
        break;
      case REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onClickVideoCameraAfterPermitted();
        } else {
          target.onPermissionDeniedForVideoCamera();
        }
        break;
      // Codes not issued by this class fall through without any callback.
      default:
        break;
    }
  }
}
