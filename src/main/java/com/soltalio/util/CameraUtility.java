/*
 * Builds the intents and files used to pick or capture media. The gallery pickers all go through
 * createContentIntent. Camera capture makes a time-named photo file, stores its path and name in
 * preferences, and passes a FileProvider URI as the output, so later code can find the photo.
 * Files go under AIRTRIPP_DIR in the public Pictures directory, or under the external storage root
 * when that cannot be created.
 */
package com.soltalio.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.soltalio.R;

import java.io.File;

public class CameraUtility {
    /**
     * These values are positions in the photo_chooser_items array, so the array order must match
     * them.
     */
    public static final int GALLERY_PHOTO = 0;
    public static final int CAMERA_PHOTO = 1;

    public interface OnClickGalleryListener {
        void onClick();
    }

    public interface OnClickCameraListener {
        void onClick();
    }

    public static final String AIRTRIPP_DIR = "/Airtripp";
    public static final String TAG = CameraUtility.class.getSimpleName();

    public static void showPhotoChooserDialog(Activity activity,
                                              final OnClickGalleryListener galleryListener,
                                              final OnClickCameraListener cameraListener) {
        String[] items = activity.getResources().getStringArray(
                R.array.photo_chooser_items);
        new AlertDialog.Builder(activity).setItems(items,
                (dialog, position) -> {
                    // Positions other than these two do nothing.
                    if (position == GALLERY_PHOTO) {
                        galleryListener.onClick();
                    } else if (position == CAMERA_PHOTO) {
                        cameraListener.onClick();
                    }
                }).create().show();
    }

    public static Intent createContentIntent(String mimeType) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType != null) {
            intent.setType(mimeType);
        } else {
            String[] mimeTypes = {"image/*", "video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.setType("*/*");
        }
        return Intent.createChooser(intent, null);
    }

    public static Intent createGalleryIntent() {
        return createContentIntent(null);
    }

    public static Intent createPhotoGalleryIntent() {
        return createContentIntent("image/*");
    }

    public static Intent createVideoGalleryIntent() {
        return createContentIntent("video/*");
    }

    /**
     * Returns null when no photo file could be made, so callers must check. The authority is the
     * package name plus ".fileprovider".
     */
    public static Intent createCameraIntent(Context context) {
        File file = makePhotoFile();
        if (file == null) return null;
        Uri fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // On API 21 and lower, the output URI also goes into ClipData with read and write grant
        // flags, so the camera app gets permission to write the file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            intent.setClipData(ClipData.newRawUri("", fileUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    public static boolean checkCameraHardware(Context context) {
        // Returns true if the camera count is above zero or the package manager reports a camera
        // feature.
        return Camera.getNumberOfCameras() > 0 || context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }

    public static boolean isVideoPlaybackSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isVideoPostSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * The absolute path and file name are saved under "uploadPhoto" and "uploadPhotoFileName". If
     * anything throws, the exception is logged, null is returned and those preferences are left
     * unchanged.
     */
    public static File makePhotoFile() {
        File file = null;
        try {
            String imageFileName = getImageFileName();
            file = createFile(imageFileName);
            PrefUtility.put("uploadPhoto", file.getAbsolutePath());
            PrefUtility.put("uploadPhotoFileName", imageFileName);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
        return file;
    }

    /**
     * Like makePhotoFile, but nothing is recorded in preferences.
     */
    public static File makeFileForCheckInPhoto() {
        File file = null;
        try {
            String imageFileName = getImageFileName();
            file = createFile(imageFileName);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
        return file;
    }

    public static File createFile(String imageFileName) {
        File storageDir = getMediaDirectory();
        return new File(storageDir, imageFileName);
    }

    public static File getOutputVideoFile() {
        File file = null;
        try {
            // A name such as "VIDEO_123456789.mp4"; nanoTime keeps names distinct within the
            // process, but it is not wall-clock time.
            String imageFileName = "VIDEO_" + System.nanoTime() + ".mp4";
            file = new File(getMediaDirectory(), imageFileName);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
        return file;
    }

    /**
     * Gives names such as "JPEG_123456789.jpg", built the same way as the video names.
     */
    public static String getImageFileName() {
        return "JPEG_" + System.nanoTime() + ".jpg";
    }

    public static File getMediaDirectory() {
        File storageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AIRTRIPP_DIR);
        // Tries Pictures/AIRTRIPP_DIR first, then the storage root plus AIRTRIPP_DIR. If both
        // fail, the error is logged and the fallback path is still returned even though it does
        // not exist.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            storageDir = new File(Environment.getExternalStorageDirectory()
                    + AIRTRIPP_DIR);
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                RuntimeException e = new RuntimeException(
                        "Failed to create directory");
                AppUtility.logException(TAG, e);
            }
        }
        return storageDir;
    }

    /**
     * Uses the caller's file name and records nothing in preferences.
     */
    public static File makePhotoFile(String filename) {
        File file = null;
        try {
            file = createFile(filename);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
        return file;
    }
}
