/*
 * Puts three RegistActivity actions behind runtime permissions: binding the remote photo
 * (storage), the GPS country lookup (fine location) and the photo chooser (camera plus storage).
 * Each ...WithPermissionCheck method runs its action at once when the permissions are held;
 * otherwise it requests them with its own request code. RegistActivity passes the result to
 * onRequestPermissionsResult, which runs the action when permission is granted and a fallback when
 * it is denied. Only the photo binding needs an argument, so only it keeps a pending request in
 * static state until the result arrives.
 */
package com.soltalio.activity;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

public final class RegistActivityPermissionsDispatcher {
    public static final int REQUEST_BINDUSERIMAGE = 13;

    public static final String[] PERMISSION_BINDUSERIMAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the image URL across the permission request. It is cleared after every result for code
     * 13, whether granted or not.
     */
    public static GrantableRequest PENDING_BINDUSERIMAGE;

    public static final int REQUEST_FINDLOCATIONBYGPS = 14;

    public static final String[] PERMISSION_FINDLOCATIONBYGPS = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    public static final int REQUEST_SHOWCHOOSERDIALOG = 15;

    public static final String[] PERMISSION_SHOWCHOOSERDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void bindUserImageWithPermissionCheck(RegistActivity target, String image) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BINDUSERIMAGE)) {
            target.bindUserImage(image);
        } else {
            // The request holds the activity only weakly, so this static field does not keep a
            // destroyed activity alive.
            PENDING_BINDUSERIMAGE = new RegistActivityBindUserImagePermissionRequest(target, image);
            ActivityCompat.requestPermissions(target, PERMISSION_BINDUSERIMAGE,
                    REQUEST_BINDUSERIMAGE);
        }
    }

    public static void findLocationByGPSWithPermissionCheck(RegistActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FINDLOCATIONBYGPS)) {
            target.findLocationByGPS();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_FINDLOCATIONBYGPS,
                    REQUEST_FINDLOCATIONBYGPS);
        }
    }

    public static void onRequestPermissionsResult(RegistActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_BINDUSERIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_BINDUSERIMAGE != null) {
                        PENDING_BINDUSERIMAGE.grant();
                    }
                } else {
                    // If storage is denied, the GPS step that bindUserImage would have started
                    // still runs, through a new location check.
                    target.checkToCallGPSPermission();
                }
                PENDING_BINDUSERIMAGE = null;
                break;
            case REQUEST_FINDLOCATIONBYGPS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.findLocationByGPS();
                } else {
                    // If location is denied, the no-GPS text is shown and the country is left to
                    // manual selection.
                    target.removeCountryFromGPS();
                }
                break;
            case REQUEST_SHOWCHOOSERDIALOG:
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

    public static void showChooserDialogWithPermissionCheck(RegistActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSERDIALOG)) {
            target.showChooserDialog();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSERDIALOG,
                    REQUEST_SHOWCHOOSERDIALOG);
        }
    }

    /**
     * grant resumes the photo binding, proceed requests storage again, and cancel skips to the GPS
     * step. Each does nothing once the activity has been collected.
     */
    public static final class RegistActivityBindUserImagePermissionRequest implements GrantableRequest {
        public final WeakReference<RegistActivity> weakTarget;

        public final String image;

        private RegistActivityBindUserImagePermissionRequest(RegistActivity target, String image) {
            this.weakTarget = new WeakReference<RegistActivity>(target);
            this.image = image;
        }

        @Override
        public void grant() {
            RegistActivity target = weakTarget.get();
            if (target == null) return;
            target.bindUserImage(image);
        }

        public void proceed() {
            RegistActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, RegistActivityPermissionsDispatcher.PERMISSION_BINDUSERIMAGE,
                    REQUEST_BINDUSERIMAGE);
        }

        public void cancel() {
            RegistActivity target = weakTarget.get();
            if (target == null) return;
            target.checkToCallGPSPermission();
        }
    }
}
