/*
 * Translucent chooser that lets the user take a photo, pick one from the gallery, or open frame
 * management, then hands the chosen image back to the caller. Camera and gallery taps go through
 * the permission dispatcher, which calls showCameraAfterPermitted or showGalleryAfterPermitted
 * once the permissions are held, or the matching denial handler if they are refused. The image
 * comes back through onActivityResult, which forwards it with setResult and closes; tapping
 * outside the options just closes. Opening and closing both use the fade animations.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.TranslucentFragmentActivity;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.RegistDialogFactory;

public class UserIconPhotoChooserDialogActivity extends TranslucentFragmentActivity {
    public static final String TAG = UserIconPhotoChooserDialogActivity.class.getSimpleName();

    public static final int REQ_PROFILE_ICON_GALLERY = 101;
    public static final int REQ_PROFILE_ICON_CAMERA = 102;

    /**
     * Set to true on results from the gallery; camera results lack this extra, which is how the
     * caller tells the two apart.
     */
    public static final String EXTRA_USER_ICON_FROM_GALLERY = "extra_user_icon_from_gallery";

    @BindView(R.id.container_camera) public TextView containerCamera;
    @BindView(R.id.container_gallery) public TextView containerGallery;
    @BindView(R.id.root_layout) public FrameLayout rootLayout;

    /**
     * Passing -1 makes startForResult fall back to a plain startActivity.
     */
    public static void start(BaseActivity context) {
        startForResult(context, -1);
    }

    public static void startForResult(BaseActivity context, int reqCode) {
        RegistDialogFactory registDialogFactory = new RegistDialogFactory(context);
        // The login dialog is checked before the country dialog; when either one is shown, the
        // chooser is not opened.
        if (registDialogFactory.showLoginDialog()) {
            return;
        }
        if (registDialogFactory.showCountryDialog()) {
            return;
        }
        Intent intent = new Intent(context, UserIconPhotoChooserDialogActivity.class);
        // Only positive request codes start for a result, so 0 behaves like -1.
        if (reqCode > 0) {
            context.startActivityForResult(intent, reqCode);
        } else {
            context.startActivity(intent);
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case REQ_PROFILE_ICON_GALLERY:
                // A cancelled or failed pick returns without finishing, which leaves the chooser
                // open for another choice.
                if (resultCode != RESULT_OK) {
                    return;
                }
                data.putExtra(EXTRA_USER_ICON_FROM_GALLERY, true);
                setResult(RESULT_OK, data);
                finish();
                break;
            case REQ_PROFILE_ICON_CAMERA:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Camera result data is forwarded unchanged.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @OnClick(R.id.container_camera)
    public void onClickCamera() {
        UserIconPhotoChooserDialogActivityPermissionsDispatcher.showCameraAfterPermittedWithPermissionCheck(this);
    }

    @OnClick(R.id.container_gallery)
    public void onClickGallery() {
        UserIconPhotoChooserDialogActivityPermissionsDispatcher.showGalleryAfterPermittedWithPermissionCheck(this);
    }

    @OnClick(R.id.root_layout)
    public void onClickRoot() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        setContentView(R.layout.activity_user_icon_photo_chooser);
        ButterKnife.bind(this);
    }

    public void showCameraAfterPermitted() {
        Intent cameraIntent = CameraUtility.createCameraIntent(this);
        // The camera intent is wrapped in a system chooser with no title.
        startActivityForResult(Intent.createChooser(cameraIntent, null), REQ_PROFILE_ICON_CAMERA);
    }

    public void showGalleryAfterPermitted() {
        Intent photoPickerIntent = CameraUtility.createPhotoGalleryIntent();
        startActivityForResult(photoPickerIntent, REQ_PROFILE_ICON_GALLERY);
    }

    public void onPermissionDeniedForCamera() {
        // Names both camera and storage, matching the two permissions the camera path requests.
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    public void onPermissionDeniedForGallery() {
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick(R.id.container_frame)
    public void onClickFrame() {
        // Opens frame management and closes the chooser.
        ExtraItemManageActivity.start(this);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher maps the request code back to either the camera action or the gallery
        // action.
        UserIconPhotoChooserDialogActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
