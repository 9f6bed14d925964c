/*
 * Does the same permission gating for CfProjectFinishedSupportersActivity. The camera, gallery and
 * video actions each check their own permission array. An action runs at once when all of its
 * permissions are held; otherwise they are requested under that action's code.
 * onRequestPermissionsResult takes the system's reply, which the activity must forward, and maps
 * the code back to the action or to a denial callback. The codes here are 3, 4 and 5, which are
 * distinct from the 0 to 2 used by CfProjectDetailActivityPermissionsDispatcher.
 */
package com.soltalio.activity;

import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class CfProjectFinishedSupportersActivityPermissionsDispatcher {
    public static final String[] PERMISSION_ONCLICKCAMERAAFTERPERMITTED = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * This value is what identifies the camera request when its result comes back, so it must
     * differ from the other two codes in the switch.
     */
    public static final int REQUEST_ONCLICKCAMERAAFTERPERMITTED = 3;

    /**
     * When the whole permission set is held, onClickCameraAfterPermitted runs on the spot;
     * otherwise the action waits for the permission reply.
     */
    public static final void onClickCameraAfterPermittedWithPermissionCheck(CfProjectFinishedSupportersActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONCLICKCAMERAAFTERPERMITTED)) {
            activity.onClickCameraAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_ONCLICKCAMERAAFTERPERMITTED, REQUEST_ONCLICKCAMERAAFTERPERMITTED);
        }
    }

    /**
     * The gallery action needs only storage access, so it never asks for the camera.
     */
    public static final String[] PERMISSION_ONCLICKGALLERYAFTERPERMITTED = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final int REQUEST_ONCLICKGALLERYAFTERPERMITTED = 4;

    public static final void onClickGalleryAfterPermittedWithPermissionCheck(CfProjectFinishedSupportersActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONCLICKGALLERYAFTERPERMITTED)) {
            activity.onClickGalleryAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_ONCLICKGALLERYAFTERPERMITTED, REQUEST_ONCLICKGALLERYAFTERPERMITTED);
        }
    }

    public static final String[] PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    public static final int REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED = 5;

    public static final void onClickVideoCameraAfterPermittedWithPermissionCheck(CfProjectFinishedSupportersActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED)) {
            activity.onClickVideoCameraAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_ONCLICKVIDEOCAMERAAFTERPERMITTED, REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED);
        }
    }

    /**
     * Reached only when the activity forwards its own onRequestPermissionsResult; an action runs
     * only if grantResults shows each requested permission as granted.
     */
    public static final void onRequestPermissionsResult(CfProjectFinishedSupportersActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCLICKCAMERAAFTERPERMITTED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onClickCameraAfterPermitted();
                } else {
                    activity.onPermissionDeniedForCamera();
                }
                break;
            case REQUEST_ONCLICKGALLERYAFTERPERMITTED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onClickGalleryAfterPermitted();
                } else {
                    activity.onPermissionDeniedForGallery();
                }
                break;
            case REQUEST_ONCLICKVIDEOCAMERAAFTERPERMITTED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onClickVideoCameraAfterPermitted();
                } else {
                    activity.onPermissionDeniedForVideoCamera();
                }
                break;
            // Any other code, including the 0 to 2 of the detail screen, is ignored.
            default:
                break;
        }
    }
}
