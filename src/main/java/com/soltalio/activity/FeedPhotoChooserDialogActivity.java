/*
 * Presents a translucent chooser for adding a feed post from the gallery, the camera or a video
 * recording, optionally tied to a feed category. Each button goes through
 * FeedPhotoChooserDialogActivityPermissionsDispatcher. The dispatcher either calls the matching
 * show method at once, or requests permissions and later routes the outcome back through
 * onRequestPermissionsResult to the show method or a denial dialog. Picked media comes back in
 * onActivityResult, where every result is handed to FeedCreateActivity with the category.
 * Successful video results are passed on to the caller before the chooser closes.
 */
package com.soltalio.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.TranslucentFragmentActivity;
import com.soltalio.data.FeedCategory;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.RegistDialogFactory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FeedPhotoChooserDialogActivity extends TranslucentFragmentActivity {
    public static final String TAG = "FeedPhotoChooserDialogActivity";
    public static final String EXTRA_FEED_CATEGORY = "extra_feed_category";
    /**
     * Activity-result code for the video recorder. It shares the value 1 with the dispatcher's
     * gallery permission code, which does not clash because the two arrive through different
     * callbacks.
     */
    private static final int REQ_VIDEO_UPLOADED = 1;

    /**
     * Null when the chooser was opened without a category, since start then writes no extra and
     * getSerializableExtra returns null.
     */
    private FeedCategory feedCategory;

    public static void start(BaseActivity activity) {
        start(activity, null);
    }

    public static void startWithFeedCategory(BaseActivity activity, @NonNull FeedCategory feedCategory) {
        start(activity, feedCategory);
    }

    /**
     * Opens the chooser only when both dialog checks return false. Because of short-circuiting,
     * showCountryDialog is consulted only after showLoginDialog has returned false.
     */
    private static void start(BaseActivity activity, FeedCategory feedCategory) {
        RegistDialogFactory factory = new RegistDialogFactory(activity);
        if (!factory.showLoginDialog() && !factory.showCountryDialog()) {
            Intent intent = new Intent(activity, FeedPhotoChooserDialogActivity.class);
            if (feedCategory != null) {
                intent.putExtra(EXTRA_FEED_CATEGORY, feedCategory);
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        setContentView(R.layout.activity_feed_photo_chooser);
        ButterKnife.bind(this);

        feedCategory = (FeedCategory) getIntent().getSerializableExtra(EXTRA_FEED_CATEGORY);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed over together with the category, including cancellations and
        // video results, and that method decides which request codes it acts on.
        FeedCreateActivity.startForResult(requestCode, resultCode, data, this, feedCategory);

        // The returned data is forwarded to whoever started this chooser, and the chooser closes,
        // only for the video code or 10003 and only on RESULT_OK. Any other result leaves the
        // chooser open.
        if (requestCode == REQ_VIDEO_UPLOADED || requestCode == 10003) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher map the permission request code back to the matching action or
        // denial handler.
        FeedPhotoChooserDialogActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.root)
    void onClickRoot() {
        finish();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_choose_from_gallery)
    void onClickBtnChooseFromGallery() {
        FeedPhotoChooserDialogActivityPermissionsDispatcher.showGalleryWithCheck(this);
    }

    @NeedsPermission(WRITE_EXTERNAL_STORAGE)
    void showGallery() {
        Intent intent = CameraUtility.createPhotoGalleryIntent();
        // 10001 is the request code that the gallery pick later carries into onActivityResult.
        startActivityForResult(intent, 10001);
    }

    @OnPermissionDenied(WRITE_EXTERNAL_STORAGE)
    void onPermissionDeniedForGallery() {
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick(R.id.btn_take_photo)
    void onClickBtnTakePhoto() {
        FeedPhotoChooserDialogActivityPermissionsDispatcher.showCameraWithCheck(this);
    }

    @NeedsPermission({CAMERA, WRITE_EXTERNAL_STORAGE})
    void showCamera() {
        // The camera intent is wrapped in a chooser with a null title so that the user picks which
        // camera app handles it.
        Intent intent = Intent.createChooser(CameraUtility.createCameraIntent(this), null);
        startActivityForResult(intent, 10002);
    }

    @OnPermissionDenied({CAMERA, WRITE_EXTERNAL_STORAGE})
    void onPermissionDeniedForCamera() {
        PermissionRequestDialogFragment.show(this,
                PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick(R.id.btn_take_video)
    void onClickBtnTakeVideo() {
        FeedPhotoChooserDialogActivityPermissionsDispatcher.showVideoCameraWithCheck(this);
    }

    @NeedsPermission({CAMERA, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO})
    void showVideoCamera() {
        VideoCameraActivity.startForResult(this, REQ_VIDEO_UPLOADED, feedCategory);
    }

    @OnPermissionDenied({CAMERA, WRITE_EXTERNAL_STORAGE, RECORD_AUDIO})
    void onPermissionDeniedForVideoCamera() {
        PermissionRequestDialogFragment.show(this,
                PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE,
                PermissionRequestDialogFragment.PermissionType.MIC);
    }
}
