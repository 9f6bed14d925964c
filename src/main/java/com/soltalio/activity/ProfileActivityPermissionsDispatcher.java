/*
 * Puts a runtime permission check in front of three ProfileActivity actions. Picking from the
 * gallery needs storage write, taking a photo needs camera plus storage, and recording video needs
 * those two plus the microphone. Each WithCheck method runs its action at once when all of its
 * permissions are held, and otherwise requests them under its own code, 15, 16 or 17.
 * onRequestPermissionsResult uses that code to route the answer either to the action or to the
 * matching onPermissionDenied method.
 */
package com.soltalio.activity;

import android.os.Build;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ProfileActivityPermissionsDispatcher {
    /**
     * The three request codes must stay distinct, because the result switch is the only way to
     * tell which action asked.
     */
    private static final int REQUEST_ONCLICKFABGALLERYAFTERPERMITTED = 15;

    private static final String[] PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ONCLICKFABCAMERAAFTERPERMITTED = 16;

    /**
     * hasSelfPermissions requires every listed permission, so lacking just one of the two leads to
     * a request for the whole array.
     */
    private static final String[] PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED = 17;

    private static final String[] PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private ProfileActivityPermissionsDispatcher() {
    }

    static void onClickFabGalleryAfterPermittedWithCheck(ProfileActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED)) {
            target.onClickFabGalleryAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED, REQUEST_ONCLICKFABGALLERYAFTERPERMITTED);
        }
    }

    static void onClickFabCameraAfterPermittedWithCheck(ProfileActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED)) {
            target.onClickFabCameraAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED, REQUEST_ONCLICKFABCAMERAAFTERPERMITTED);
        }
    }

    static void onClickFabVideoCameraAfterPermittedWithCheck(ProfileActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED)) {
            target.onClickFabVideoCameraAfterPermitted();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED, REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED);
        }
    }

    static void onRequestPermissionsResult(ProfileActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCLICKFABGALLERYAFTERPERMITTED:
                // For apps targeting below Marshmallow, the permissions were granted at install,
                // so missing one means it was revoked in system settings. This is treated as a
                // denial without reading grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABGALLERYAFTERPERMITTED)) {
                    target.onPermissionDeniedForGallery();
                    return;
                }
                // verifyPermissions is true only when every entry is granted. For example,
                // granting storage but refusing camera on the photo request still ends in the
                // denial handler.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onClickFabGalleryAfterPermitted();
                } else {
                    target.onPermissionDeniedForGallery();
                }
                break;
            // Same handling as the gallery case, for the photo action and its camera and storage
            // permissions.
            case REQUEST_ONCLICKFABCAMERAAFTERPERMITTED:
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABCAMERAAFTERPERMITTED)) {
                    target.onPermissionDeniedForCamera();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onClickFabCameraAfterPermitted();
                } else {
                    target.onPermissionDeniedForCamera();
                }
                break;
            // Same handling for video, where refusing only the microphone is enough to reach the
            // denial handler.
            case REQUEST_ONCLICKFABVIDEOCAMERAAFTERPERMITTED:
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKFABVIDEOCAMERAAFTERPERMITTED)) {
                    target.onPermissionDeniedForVideoCamera();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onClickFabVideoCameraAfterPermitted();
                } else {
                    target.onPermissionDeniedForVideoCamera();
                }
                break;
            // Answers to requests made elsewhere in the activity are ignored here.
            default:
                break;
        }
    }
}
