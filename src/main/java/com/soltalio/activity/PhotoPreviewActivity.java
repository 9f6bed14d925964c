/*
 * Chooses between photo and video in initView from the intent extras: a video path wins over a
 * photo URL, and a positive user id also fetches that user through the API to show the frame and
 * banner. The two start overloads that take an ImageView give that view and the preview image the
 * same TRANSITION_NAME, which pairs them for the shared-element animation. The loading panel is
 * shown before each load and hidden once Glide finishes, whether it succeeds or fails, or once the
 * video is prepared.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.data.ExtraItem;
import com.soltalio.data.User;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-screen preview of one photo (by URL or local path) or one local video. Opened from a
 * thumbnail, the photo comes in with a shared-element transition from that view. Opened for a
 * user's icon, the user's profile picture frame and banner are shown below it, with a link to the
 * item store for items that can be bought, or the award text for those that can't.
 */
public class PhotoPreviewActivity extends TranslucentActivity {

    public static final String TAG = PhotoPreviewActivity.class.getSimpleName();

    /**
     * Keys of the intent extras written by the static start methods and read in initView and
     * showExtraItems; EXTRA_PHOTO_URL carries either a remote URL or a local path, and both go to
     * Glide unchanged.
     */
    public static final String EXTRA_PHOTO_URL = "photo_url";
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_IS_LOGIN_USER = "is_login_user";
    /**
     * Shared-element name set on both the tapped thumbnail and the preview image, so the system
     * can animate one into the other.
     */
    public static final String TRANSITION_NAME = "photo_preview";

    @BindView(R.id.img_preview) public ImageView image;
    @BindView(R.id.container_ad) public FrameLayout adContainer;
    @BindView(R.id.container_extra_item) public LinearLayout extraItemContainer;
    @BindView(R.id.container_profile_picture_frame) public RelativeLayout profilePictureFrameContainer;
    @BindView(R.id.img_profile_picture_frame) public ImageView profilePictureFrameImageView;
    @BindView(R.id.txt_profile_picture_frame) public TextView profilePictureFrameImageTextView;
    @BindView(R.id.border_frame) public View frameBorder;
    @BindView(R.id.img_shop_frame) public ImageView shopFrameImageView;
    @BindView(R.id.txt_award_frame) public TextView awardFrameTextView;
    @BindView(R.id.container_banner) public RelativeLayout bannerContainer;
    @BindView(R.id.img_banner) public ImageView bannerImageView;
    @BindView(R.id.txt_banner) public TextView bannerTextView;
    @BindView(R.id.border_banner) public View bannerBorder;
    @BindView(R.id.img_shop_banner) public ImageView shopBannerImageView;
    @BindView(R.id.txt_award_banner) public TextView awardBannerTextView;
    @BindView(R.id.video_layout_container) public LinearLayout videoPreviewContainer;
    @BindView(R.id.video_preview) public VideoView videoPreview;
    @BindView(R.id.video_controller) public ImageView videoController;
    @BindView(R.id.loading_panel) public RelativeLayout loading;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;

    public static void start(Activity activity, String url, ImageView view) {
        start(activity, url, view, 0, false);
    }

    public static void start(Activity activity, String url, ImageView view, int userId, boolean isLoginUser) {
        // A null URL opens nothing, so callers need no check of their own.
        if (url == null) return;
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTO_URL, url);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_IS_LOGIN_USER, isLoginUser);
        // The source view is named right before the options are built so
        // makeSceneTransitionAnimation matches it with the preview image named in initView.
        ViewCompat.setTransitionName(view, TRANSITION_NAME);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, TRANSITION_NAME).toBundle());
    }

    /**
     * Plain start with no transition and no user id, so the extra items never load; the path
     * travels in the same extra as a URL.
     */
    public static void startPhotoPreview(Activity activity, @Nullable String path) {
        if (path == null) return;
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTO_URL, path);
        activity.startActivity(intent);
    }

    /**
     * Passes the file's absolute path; with this extra set, initView shows the video and ignores
     * any photo extra.
     */
    public static void startVideoPreview(Activity activity, @Nullable File video) {
        if (video == null) return;
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, video.getAbsolutePath());
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
    }

    @Override
    public void initView() {
        // Named again on the preview side so the incoming shared-element transition has a matching
        // target.
        ViewCompat.setTransitionName(image, TRANSITION_NAME);
        String videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (videoPath != null) {
            showVideo(videoPath);
        } else {
            showPhoto(getIntent().getStringExtra(EXTRA_PHOTO_URL));
        }
        // Default 0 covers intents from startPhotoPreview and startVideoPreview, which put no user
        // id; only a positive id fetches extras.
        int userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        if (userId > 0) loadExtraItems(userId);
    }

    private void showPhoto(String url) {
        loading.setVisibility(View.VISIBLE);
        // Both callbacks return false so Glide still delivers the image or the error to the
        // ImageView target; the listener only hides the loading panel.
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                return false;
            }
        }).into(image);
    }

    private void showVideo(String path) {
        image.setVisibility(View.GONE);
        videoPreviewContainer.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        // The listener is set before setVideoPath so it is in place when preparation finishes.
        // Looping restarts the clip at its end, and selecting the controller marks it as playing.
        videoPreview.setOnPreparedListener(mediaPlayer -> {
            loading.setVisibility(View.GONE);
            mediaPlayer.setLooping(true);
            videoPreview.start();
            videoController.setSelected(true);
        });
        videoPreview.setVideoPath(path);
    }

    private void loadExtraItems(int userId) {
        // The request runs on the io scheduler and delivers on the main thread, where
        // showExtraItems touches views. On error the cause is only logged and the extra item area
        // is left as it was.
        compositeDisposable.add(MainApplication.API.userShow(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showExtraItems, (throwable) -> Log.e(TAG, "Error in userShow", throwable)));
    }

    private void showExtraItems(User user) {
        // Affects only the shop icons: the viewer's own frame or banner gets no store link.
        boolean isLoginUser = getIntent().getBooleanExtra(EXTRA_IS_LOGIN_USER, false);
        ExtraItem frame = user.getProfilePictureFrame();
        ExtraItem banner = user.getProfileBanner();
        // With neither item there is nothing to show, so the container's visibility is left
        // untouched.
        if (frame == null && banner == null) return;
        extraItemContainer.setVisibility(View.VISIBLE);
        if (frame != null) {
            profilePictureFrameContainer.setVisibility(View.VISIBLE);
            frameBorder.setVisibility(View.VISIBLE);
            Glide.with(this).load(frame.getImageUrl()).into(profilePictureFrameImageView);
            profilePictureFrameImageTextView.setText(frame.getTitle());
            // Shop icon and award text follow isSellable: sellable and someone else's shows the
            // shop icon and hides the award text; not sellable shows only the award text; sellable
            // and the login user's own shows neither.
            shopFrameImageView.setVisibility(frame.isSellable() && !isLoginUser ? View.VISIBLE : View.GONE);
            awardFrameTextView.setVisibility(frame.isSellable() ? View.GONE : View.VISIBLE);
        }
        if (banner != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerBorder.setVisibility(View.VISIBLE);
            Glide.with(this).load(banner.getImageUrl()).into(bannerImageView);
            bannerTextView.setText(banner.getTitle());
            shopBannerImageView.setVisibility(banner.isSellable() && !isLoginUser ? View.VISIBLE : View.GONE);
            awardBannerTextView.setVisibility(banner.isSellable() ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_close)
    public void onClickBtnClose() {
        // Finishing after the transition plays the shared-element animation in reverse when the
        // screen was entered with one.
        supportFinishAfterTransition();
    }

    @OnClick(R.id.img_shop_frame)
    public void onClickImgShopFrame() {
        ExtraItemStoreActivity.start(this);
    }

    @OnClick(R.id.img_shop_banner)
    public void onClickImgShopBanner() {
        // The banner icon opens the store on its banner tab, while the frame icon above opens it
        // without choosing a tab.
        ExtraItemStoreActivity.startWithBannerTab(this);
    }

    @OnClick(R.id.video_controller)
    public void onClickVideoController() {
        if (videoPreview.isPlaying()) {
            videoPreview.pause();
        } else {
            videoPreview.start();
        }
        // Selected while playing, so the controller's drawable can show pause or play.
        videoController.setSelected(videoPreview.isPlaying());
    }
}
