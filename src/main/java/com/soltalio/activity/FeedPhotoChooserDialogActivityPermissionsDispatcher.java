/*
 * Gates the chooser's three media actions behind runtime permissions. Each action has its own
 * permission array and request code, and each WithCheck method runs its action at once when every
 * listed permission is held, or else requests them from the system. The system's answer comes back
 * through the activity into onRequestPermissionsResult. That method uses the request code to
 * identify the action again and runs either the action or its denial handler. Codes 1, 2 and 3
 * must stay paired with their arrays and switch cases.
 */
package com.soltalio.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FeedPhotoChooserDialogActivityPermissionsDispatcher {
    private static final String[] PERMISSION_SHOWGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SHOWGALLERY = 1;

    private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_SHOWCAMERA = 2;

    /**
     * The video action needs all three permissions. For example, with camera and storage granted
     * but audio missing, the check fails and all three are requested under code 3.
     */
    private static final String[] PERMISSION_SHOWVIDEOCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_SHOWVIDEOCAMERA = 3;

    private FeedPhotoChooserDialogActivityPermissionsDispatcher() {
    }

    static void showGalleryWithCheck(FeedPhotoChooserDialogActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWGALLERY)) {
            target.showGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWGALLERY, REQUEST_SHOWGALLERY);
        }
    }

    static void showCameraWithCheck(FeedPhotoChooserDialogActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    static void showVideoCameraWithCheck(FeedPhotoChooserDialogActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWVIDEOCAMERA)) {
            target.showVideoCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVIDEOCAMERA, REQUEST_SHOWVIDEOCAMERA);
        }
    }

    static void onRequestPermissionsResult(FeedPhotoChooserDialogActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWGALLERY:
                // When the app targets below API 23, the grant array is not relied on; the current
                // permission state is checked directly, and a missing permission counts as denial.
                // Otherwise verifyPermissions requires every entry in grantResults to be granted
                // before the action runs.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWGALLERY)) {
                    target.onPermissionDeniedForGallery();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.showGallery();
                    } else {
                        target.onPermissionDeniedForGallery();
                    }
                }
                break;
            case REQUEST_SHOWCAMERA:
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
                    target.onPermissionDeniedForCamera();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.showCamera();
                    } else {
                        target.onPermissionDeniedForCamera();
                    }
                }
                break;
            case REQUEST_SHOWVIDEOCAMERA:
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWVIDEOCAMERA)) {
                    target.onPermissionDeniedForVideoCamera();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.showVideoCamera();
                    } else {
                        target.onPermissionDeniedForVideoCamera();
                    }
                }
                break;
            // Request codes other than the three above are ignored.
            default:
                break;
        }
    }
}
