/*
 * Runs three media actions of MediaPickerActivity (photo camera, video camera and gallery) only
 * when the permissions each one needs are held. Each WithPermissionCheck method either runs the
 * action at once or asks the system for the permissions under its own request code.
 * onRequestPermissionsResult receives that code back and calls the action, or the matching denied
 * callback, for whichever request it finds. The PERMISSION and REQUEST constants are shared by
 * both steps, so the two must be changed together.
 */
package com.soltalio.activity;

import permissions.dispatcher.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import java.util.Arrays;

public final class MediaPickerActivityPermissionsDispatcher {
    /**
     * The video set also includes RECORD_AUDIO, and the gallery set asks for storage access but
     * not the camera.
     */
    public static final String[] PERMISSION_LAUNCHPHOTOCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] PERMISSION_LAUNCHVIDEOCAMERA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    public static final String[] PERMISSION_SHOWGALLERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The three request codes must stay different from one another, and from any other code the
     * activity requests, because the result handler tells requests apart by code alone.
     */
    public static final int REQUEST_LAUNCHPHOTOCAMERA = 7;
    public static final int REQUEST_LAUNCHVIDEOCAMERA = 8;
    public static final int REQUEST_SHOWGALLERY = 9;

    public static final void launchPhotoCameraWithPermissionCheck(MediaPickerActivity mediaPickerActivity) {
        // Rejects a null activity with an exception before any permission check is made.
        Intrinsics.checkNotNullParameter(mediaPickerActivity, "$this$launchPhotoCameraWithPermissionCheck");
        String[] permissions = PERMISSION_LAUNCHPHOTOCAMERA;
        // Checks a copy of the array, so the public constant is not passed on itself.
        if (PermissionUtils.hasSelfPermissions(mediaPickerActivity, Arrays.copyOf(permissions, permissions.length))) {
            mediaPickerActivity.launchPhotoCamera();
        } else {
            // This code must be the one the branch below checks. Under any
            // other code the result would match no branch and nothing would run.
            ActivityCompat.requestPermissions(mediaPickerActivity, PERMISSION_LAUNCHPHOTOCAMERA, REQUEST_LAUNCHPHOTOCAMERA);
        }
    }

    public static final void launchVideoCameraWithPermissionCheck(MediaPickerActivity mediaPickerActivity) {
        Intrinsics.checkNotNullParameter(mediaPickerActivity, "$this$launchVideoCameraWithPermissionCheck");
        String[] permissions = PERMISSION_LAUNCHVIDEOCAMERA;
        if (PermissionUtils.hasSelfPermissions(mediaPickerActivity, Arrays.copyOf(permissions, permissions.length))) {
            mediaPickerActivity.launchVideoCamera();
        } else {
            ActivityCompat.requestPermissions(mediaPickerActivity, PERMISSION_LAUNCHVIDEOCAMERA, REQUEST_LAUNCHVIDEOCAMERA);
        }
    }

    /**
     * Works by request code: for example, code 8 fails the first test, passes the second and
     * reaches the video branch. An unknown code runs nothing. verifyPermissions is true only when
     * every grant result is granted, so denying just one permission leads to the denied callback.
     */
    public static final void onRequestPermissionsResult(MediaPickerActivity mediaPickerActivity, int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter(mediaPickerActivity, "$this$onRequestPermissionsResult");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode != REQUEST_LAUNCHPHOTOCAMERA) {
            if (requestCode != REQUEST_LAUNCHVIDEOCAMERA) {
                if (requestCode == REQUEST_SHOWGALLERY) {
                    if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                        mediaPickerActivity.showGallery();
                    } else {
                        mediaPickerActivity.onGalleryDenied();
                    }
                }
            } else if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                mediaPickerActivity.launchVideoCamera();
            } else {
                mediaPickerActivity.onVideoCameraDenied();
            }
        } else if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            mediaPickerActivity.launchPhotoCamera();
        } else {
            mediaPickerActivity.onPhotoCameraDenied();
        }
    }

    public static final void showGalleryWithPermissionCheck(MediaPickerActivity mediaPickerActivity) {
        Intrinsics.checkNotNullParameter(mediaPickerActivity, "$this$showGalleryWithPermissionCheck");
        String[] permissions = PERMISSION_SHOWGALLERY;
        if (PermissionUtils.hasSelfPermissions(mediaPickerActivity, Arrays.copyOf(permissions, permissions.length))) {
            mediaPickerActivity.showGallery();
        } else {
            ActivityCompat.requestPermissions(mediaPickerActivity, PERMISSION_SHOWGALLERY, REQUEST_SHOWGALLERY);
        }
    }
}
