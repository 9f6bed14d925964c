/*
 * Builds and sends a new feed post from a single photo or video, with a caption, an optional
 * category or CfProject, and optional Facebook and Twitter sharing. The static startForResult
 * overloads turn a gallery or camera result into a File, decide whether it is a photo or a video,
 * trim videos over 30 seconds in the background, and launch the screen with request code 10003.
 * onCreate reads the extras and wires the category picker and share switches, while initView sets
 * up the comment footer and the preview. The preview step stores the media in photo or video and
 * path, and the send callback later reads them to build a temporary TimelineThread. That thread
 * goes to FeedPostService and back to the caller as the result.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadPlace;
import com.soltalio.data.User;
import com.soltalio.dialog.DiscardTimelineThreadPreviewDialogFragment;
import com.soltalio.dialog.InformationDialogFragment;
import com.soltalio.event.DiscardTimelineThreadPreviewEvent;
import com.soltalio.event.TimelineThreadCreateButtonClickedEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.service.FeedPostService;
import com.soltalio.util.AppUtility;
import com.soltalio.util.BackgroundExecutor;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.FileUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.InterstitialAd;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RateUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.VideoUtility;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import rx.subscriptions.CompositeSubscription;

public class FeedCreateActivity extends BaseActivity implements CommentFooterFragment.FooterListener {
    private static final String TAG = FeedCreateActivity.class.getName();
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_TRIM = "extra_trim";
    public static final String EXTRA_FILE = "file";
    public static final String EXTRA_THREAD = "thread";
    public static final String EXTRA_FEED_CATEGORY = "extra_feed_category";
    public static final String EXTRA_SELECTED_TIMELINE_THREAD_PLACE = "extra_selected_timeline_thread_place";
    public static final String EXTRA_CF_PROJECT = "extra_cf_project";
    private static final int REQ_SELECTED_CATEGORY = 3000;
    private static final int KEYBOARD_SHOW_DELAY = 400;

    /**
     * PHOTO or VIDEO, read from EXTRA_TYPE and defaulting to PHOTO; it picks the preview widget,
     * whether Twitter sharing is offered, and which finish path the send takes.
     */
    private Type type;
    /**
     * Resized copy of the picked image, set by attachPhoto; finishForPhoto only posts when this is
     * non-null.
     */
    private File photo;
    /**
     * Set by attachVideo once the file passes its size check; finishForVideo only posts when this
     * is non-null.
     */
    private File video;
    private String path;

    @BindView(R.id.img_preview)
    ImageView imgPreview;

    @BindView(R.id.video_preview)
    VideoView videoPreview;

    @BindView(R.id.video_controller)
    View videoController;

    @BindView(R.id.loading_panel)
    View loading;

    @BindView(R.id.category_container)
    LinearLayout categoryContainer;

    @BindView(R.id.txt_cf_project_update_title)
    TextView cfProjectUpdateTitleTextVew;

    @BindView(R.id.txt_category)
    TextView txtCategory;

    @BindView(R.id.btn_edit_category)
    TextView mBtnEditCategory;

    @BindView(R.id.switch_facebook)
    SwitchCompat mSwitchFacebook;

    @BindView(R.id.switch_twitter)
    SwitchCompat mSwitchTwitter;

    @BindView(R.id.twitter_clicker)
    RelativeLayout clickerTwitter;

    @BindView(R.id.txt_check_in_place)
    TextView txtCheckInPlace;

    /**
     * Applied to the footer by initFooter through setLimit.
     */
    private static final int COMMENT_LIMIT = 400;
    private FacebookUtility facebookUtility;
    CommentFooterFragment footer;
    private TimelineThreadPlace timelineThreadPlace;
    private FeedCategory feedCategory;
    private CfProject cfProject;
    private InterstitialAd interstitialAd;
    /**
     * Set only by onClickBtnSend, so onStop shows the interstitial only after a post was sent.
     */
    private boolean postButtonClicked = false;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Created only when Twitter authorization starts, so onActivityResult forwards results to it
     * only after that.
     */
    private TwitterAuthClient twitterAuthClient;

    public static void startForResult(
            final int requestCode,
            final int resultCode,
            final Intent data,
            final Activity activity) {
        FeedCreateActivity.startForResult(requestCode, resultCode, data, activity, null, null);
    }

    public static void startForResult(
            final int requestCode,
            final int resultCode,
            final Intent data,
            final Activity activity,
            final FeedCategory feedCategory) {
        FeedCreateActivity.startForResult(requestCode, resultCode, data, activity, feedCategory, null);
    }

    public static void startForResult(
            final int requestCode,
            final int resultCode,
            final Intent data,
            final Activity activity,
            final CfProject cfProject) {
        FeedCreateActivity.startForResult(requestCode, resultCode, data, activity, null, cfProject);
    }

    /**
     * Turns a picker result into a media Uri: 10001 is the gallery and 10002 the camera. A failed
     * result or any other request code leaves mediaUri null, and the private overload then logs
     * and returns without launching.
     */
    public static void startForResult(
            final int requestCode,
            final int resultCode,
            final Intent data,
            final Activity activity,
            final FeedCategory feedCategory,
            final CfProject cfProject) {
        Uri mediaUri = null;

        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK) {
                    mediaUri = data.getData();
                } else {
                    Crashlytics.log(Log.ERROR, TAG, "Internal Gallery error");
                }
                break;
            case 10002:
                if (resultCode == RESULT_OK) {
                    // The camera writes to a file whose name was saved under
                    // "uploadPhotoFileName", so the File is rebuilt from that preference; a
                    // missing file leaves the Uri null.
                    File photoFile = CameraUtility.makePhotoFile(PrefUtility.get("uploadPhotoFileName", ""));
                    if (photoFile != null && photoFile.exists()) {
                        mediaUri = Uri.fromFile(photoFile);
                    }
                } else {
                    Crashlytics.log(Log.ERROR, TAG, "Internal Camera error");
                }
                break;
        }

        FeedCreateActivity.startForResult(activity, mediaUri, null, feedCategory, cfProject);
    }

    public static void startForResult(final Activity activity, final Uri uri) {
        FeedCreateActivity.startForResult(activity, uri, null);
    }

    public static void startForResult(
            final Activity activity,
            final Uri uri,
            final TimelineThread timelineThread) {
        FeedCreateActivity.startForResult(activity, uri, timelineThread, null, null);
    }

    /**
     * Launches nothing when the Uri is null, when it can't be resolved to a File, or when a
     * video's duration can't be read; the caller gets no feedback in those cases.
     */
    private static void startForResult(
            final Activity activity,
            final Uri uri,
            final TimelineThread timelineThread,
            final FeedCategory feedCategory,
            final CfProject cfProject) {
        if (uri == null) {
            Crashlytics.log(Log.ERROR, TAG, "Unable to obtain media uri in 'startForResult'");
            return;
        }

        final File file = FileUtility.getFile(activity, uri);

        if (file == null) {
            return;
        }

        final Intent intent = new Intent(activity, FeedCreateActivity.class);

        if (timelineThread != null) {
            intent.putExtra(EXTRA_THREAD, timelineThread);
        }

        if (feedCategory != null) {
            intent.putExtra(EXTRA_FEED_CATEGORY, feedCategory);
        }

        if (cfProject != null) {
            intent.putExtra(EXTRA_CF_PROJECT, cfProject);
        }

        // A null or non-video content type leaves EXTRA_TYPE unset, so onCreate falls back to
        // PHOTO.
        final FileUtility.ContentType contentType = FileUtility.getContentType(activity, uri);

        if (contentType != null && contentType == FileUtility.ContentType.VIDEO) {
            intent.putExtra(EXTRA_TYPE, Type.VIDEO);

            // A negative value means the duration could not be read, and that case aborts the
            // launch below.
            final long videoDuration = VideoUtility.getVideoDurationMs(activity, uri);

            // Videos longer than 30 seconds are trimmed before posting
            if (videoDuration > 30 * 1000) {
                Log.d(TAG, "Video duration exceeds the time limit, trimming video file...");
                startWithTrimmedVideoForResult(activity, uri, intent);
                return;
            } else if (videoDuration < 0) {
                Log.e(TAG, "Failed to obtain video duration.");
                return;
            }
        }

        // The untrimmed source file, used for photos and for videos of 30 seconds or less.
        intent.putExtra(EXTRA_FILE, file);

        // Callers must match request code 10003 to receive the posted thread in their
        // onActivityResult.
        activity.startActivityForResult(intent, 10003);
    }

    /**
     * Runs the trim on a background task while a progress dialog shows. The success callback
     * stores the trimmed file and sets EXTRA_TRIM, which makes onCreate show an information
     * dialog. The dialog is dismissed either in that callback or in the catch block, and the catch
     * also shows a failure toast.
     */
    private static void startWithTrimmedVideoForResult(final Activity activity, final Uri sourceVideoUri, final Intent intent) {
        final ProgressDialog progressDialog = AppUtility.makeProgressDialog(activity, activity.getString(R.string.processing));
        progressDialog.show();

        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    // Keeps the range from 0 to 30,000 ms, which is the first 30 seconds of the
                    // source.
                    VideoUtility.trim(
                            activity,
                            sourceVideoUri,
                            0L,
                            30 * 1000L,
                            uri -> {
                                Log.d(TAG, "Video successfully trimmed, using new video file.");

                                intent.putExtra(EXTRA_FILE, new File(uri.getPath()));
                                intent.putExtra(EXTRA_TRIM, true);

                                activity.startActivityForResult(intent, 10003);

                                progressDialog.dismiss();
                            }
                    );
                } catch (Throwable e) {
                    Crashlytics.logException(e);

                    progressDialog.dismiss();

                    AppUtility.showToast(R.string.video_trim_failed, activity);
                }
            }
        });
    }

    /**
     * Takes a file path directly as a video, with no Uri resolution, duration check or trimming,
     * and uses the caller's own request code instead of 10003.
     */
    public static void startVideoForResult(
            final int requestCode,
            final Activity activity,
            final String filePath,
            final FeedCategory feedCategory,
            final CfProject cfProject
    ) {

        final Intent intent = new Intent(activity, FeedCreateActivity.class);
        final File file = new File(filePath);

        intent.putExtra(EXTRA_FILE, file);
        intent.putExtra(EXTRA_TYPE, Type.VIDEO);

        if (feedCategory != null) {
            intent.putExtra(EXTRA_FEED_CATEGORY, feedCategory);
        }

        if (cfProject != null) {
            intent.putExtra(EXTRA_CF_PROJECT, cfProject);
        }

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on open; for photos, attachPhoto shows it once the preview has
        // loaded.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Registered so that the discard dialog's DiscardTimelineThreadPreviewEvent can finish
        // this screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        type = (Type) getIntent().getSerializableExtra(EXTRA_TYPE);

        if (type == null) {
            type = Type.PHOTO;
        }

        setContentView(R.layout.activity_feed_create);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            cfProject = (CfProject) extras.getSerializable(EXTRA_CF_PROJECT);

            // A CfProject takes precedence over a category. The category row is hidden and
            // feedCategory stays null, so onClickBtnSend builds the project variant of the thread.
            if (cfProject != null) {
                categoryContainer.setVisibility(View.GONE);
                cfProjectUpdateTitleTextVew.setVisibility(View.VISIBLE);
            }
            else {
                // A null category makes setFeedCategory show the "no category" text.
                setFeedCategory((FeedCategory) extras.getSerializable(EXTRA_FEED_CATEGORY));
            }
        }

        initFacebook();

        interstitialAd = InterstitialAd
                .context(FeedCreateActivity.this)
                .loadAdmob("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Refills the caption and category from a thread passed in EXTRA_THREAD. It calls into
        // footer, so it depends on initFooter having already assigned it.
        checkForFailedSendPhoto();
        setCategoryOnClickListeners();
        initSwitchButtons();

        // Only the trimming path sets this flag, so the dialog appears only for trimmed videos.
        if (getIntent().getBooleanExtra(EXTRA_TRIM, false)) {
            InformationDialogFragment.show(FeedCreateActivity.this, getString(R.string.feed_comment_delete_confirmation_title), getString(R.string.video_trimmed));
        }
    }

    /**
     * Single place that keeps feedCategory and its label in step. A null value shows the
     * placeholder text. It is called from onCreate, from the picker result and from
     * loadFeedCategory.
     */
    private void setFeedCategory(final FeedCategory feedCategory) {
        this.feedCategory = feedCategory;

        if (this.feedCategory != null) {
            txtCategory.setText(feedCategory.getName());
        } else {
            txtCategory.setText(getString(R.string.feed_no_category));
        }
    }

    /**
     * Registers the login callback that reports back after loginWithPublishPermissions; cancel or
     * error forces the Facebook switch off.
     */
    private void initFacebook() {
        this.facebookUtility = new FacebookUtility();

        facebookUtility.init();
        facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Flips the switch instead of setting it, and the checked-change listener then
                // unchecks it again if publish permission is still missing.
                mSwitchFacebook.toggle();
            }

            @Override
            public void onCancel() {
                mSwitchFacebook.setChecked(false);
            }

            @Override
            public void onError(FacebookException e) {
                mSwitchFacebook.setChecked(false);
            }

        });
    }

    /**
     * Each switch listener undoes a check that can't be honoured: Facebook is unchecked without
     * publish permission, and Twitter is unchecked without an active session. For videos the
     * Twitter row is made INVISIBLE, which keeps its layout space, and no Twitter listener is
     * attached.
     */
    private void initSwitchButtons() {
        final FeedCreateActivity activity = this;

        mSwitchFacebook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!activity.facebookUtility.hasPublishPermission()) {
                if (isChecked) {
                    activity.mSwitchFacebook.setChecked(false);
                }
            }
        });

        if (type == Type.VIDEO) {
            clickerTwitter.setVisibility(View.INVISIBLE);
        } else {
            mSwitchTwitter.setOnCheckedChangeListener((buttonView, isChecked) -> {
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();

                if (session == null) {
                    activity.mSwitchTwitter.setChecked(false);
                }
            });
        }
    }


    private void checkForFailedSendPhoto() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // A cast of whatever is stored under EXTRA_THREAD; a missing key gives null, and the
            // block is skipped.
            TimelineThread thread = (TimelineThread) extras.get(EXTRA_THREAD);

            if (thread != null) {
                footer.setCommentText(thread.text);

                // Ids of 0 or less mean no category, so nothing is loaded.
                if (thread.timelineCategoryId > 0) {
                    loadFeedCategory(thread.timelineCategoryId);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Ends the subscriptions held by the composite subscription field.
        compositeSubscription.unsubscribe();
    }

    /**
     * Posted once the user confirms the discard dialog; the keyboard is hidden before finishing.
     */
    @Subscribe public void onEvent(DiscardTimelineThreadPreviewEvent event) {
        footer.hideKeyBoard();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the discard confirmation.
        DiscardTimelineThreadPreviewDialogFragment.show(FeedCreateActivity.this);
    }

    @OnClick(R.id.btn_close)
    public void onClickBtnClose() {
        DiscardTimelineThreadPreviewDialogFragment.show(FeedCreateActivity.this);
    }

    @OnClick(R.id.img_preview)
    public void onClickImgPreview() {
        footer.hideKeyBoard();
    }

    /**
     * The footer is the caption editor and send button, with the camera button hidden and all gift
     * options disabled. Send clicks arrive at onClickBtnSend through FooterListener.
     */
    private void initFooter() {
        footer = (CommentFooterFragment) getSupportFragmentManager().findFragmentById(R.id.feed_footer);
        footer.hideCameraButton();
        footer.setFooterListener(FeedCreateActivity.this);
        footer.setGiftEnable(CommentFooterFragment.GiftMode.DISABLE_ALL);
        footer.setLimit(COMMENT_LIMIT);
    }

    private void showKeyBoard() {
        footer.showKeyBoard(KEYBOARD_SHOW_DELAY);
    }

    @Override
    public void onTextEmpty(boolean isEmpty) {

    }

    @Override
    public void onFocusChangeEditComment(boolean focus) {

    }

    /**
     * Rejects captions containing a URL or e-mail address, then builds a temporary TimelineThread.
     * It records the category history and fires the created event before handing off to the photo
     * or video finish path.
     */
    @Override
    public void onClickBtnSend(final Map<String, String> params) {
        final User user = AppUtility.getUser();
        final String text = params.get("text");

        // Posts containing a URL or e-mail address are refused for every user except this account
        if (user != null) {
            if (user.id != 5203251) {
                if (TextUtility.containsUrlOrEmail(text)) {
                    // Keeps the typed caption in the footer so the user can edit it after the
                    // refusal toast.
                    footer.setShouldClearAfterSendButtonClicked(false);

                    AppUtility.showToast(getString(R.string.unable_to_post_with_url_or_email), FeedCreateActivity.this, 5000);
                    return;
                }
            }
        }

        TimelineThread tmpTimelineThread;

        if (cfProject != null) {
            tmpTimelineThread = TimelineThread.getTmpTimelineThread(text, path, user, cfProject);
        } else {
            // With no category chosen, categoryId is 0, and saveTimelineCategoryHistoryToLocal
            // then skips the history write.
            int categoryId = feedCategory != null ? feedCategory.getId() : 0;
            tmpTimelineThread = TimelineThread.getTmpTimelineThread(text, path, user, categoryId);
        }

        postButtonClicked = true;

        saveTimelineCategoryHistoryToLocal(tmpTimelineThread);

        TimelineThreadCreateButtonClickedEvent.trigger();

        if (type.isVideo()) {
            finishForVideo(tmpTimelineThread);
        } else {
            finishForPhoto(tmpTimelineThread);
        }
    }

    /**
     * Stores a map from category id to the last post time in milliseconds. For example, posting to
     * category 12 overwrites that entry with the current time; ids of 0 or less are never written.
     */
    private void saveTimelineCategoryHistoryToLocal(TimelineThread tmpTimelineThread) {
        if (tmpTimelineThread.timelineCategoryId > 0) {
            Map<Integer, Long> history = FeedCategory.getPostedHistory();
            history.put(tmpTimelineThread.timelineCategoryId, System.currentTimeMillis());
            PrefUtility.putMap("pref_key_timeline_category_history", history);
        }
    }

    @Override
    public boolean onClickCameraButton() {
        // Always returns true; the camera button is hidden by initFooter.
        return true;
    }

    /**
     * When photo is set, starts the upload with the resized file's path, the check-in place and
     * both share flags, counts an action for rating, and returns the thread with RESULT_OK.
     * Without a photo it finishes without setting a result.
     */
    private void finishForPhoto(final TimelineThread tmpThread) {
        final Intent intent = new Intent();

        if (photo != null) {
            FeedPostService.startForPhoto(
                    FeedCreateActivity.this,
                    tmpThread,
                    photo.getPath(),
                    timelineThreadPlace,
                    mSwitchFacebook.isChecked(),
                    mSwitchTwitter.isChecked()
            );

            RateUtility.incrementActionCount();

            intent.putExtra(EXTRA_THREAD, tmpThread);

            setResult(RESULT_OK, intent);
        }

        finishActivity();
    }

    /**
     * Same flow as finishForPhoto, but it passes path, which attachVideo set to the video's path,
     * and starts the video upload.
     */
    private void finishForVideo(final TimelineThread tmpThread) {
        final Intent intent = new Intent();

        if (video != null) {
            FeedPostService.startForVideo(
                    FeedCreateActivity.this,
                    tmpThread,
                    path,
                    timelineThreadPlace,
                    mSwitchFacebook.isChecked(),
                    mSwitchTwitter.isChecked()
            );

            RateUtility.incrementActionCount();

            intent.putExtra(EXTRA_THREAD, tmpThread);

            setResult(RESULT_OK, intent);
        }

        finishActivity();
    }

    /**
     * Also marks the home post tutorial as done when the stored flag is false.
     */
    private void finishActivity() {
        footer.hideKeyBoard();
        updateHomePostTutorialIfFirstPost();
        finish();
    }

    /**
     * The footer is set up before the preview because the photo load callback calls showKeyBoard
     * on the footer.
     */
    @Override
    public void initView() {
        initFooter();
        initPreview();

        PostTutorialActivity.start(FeedCreateActivity.this);
    }

    /**
     * Both branches read the "file" extra, which is EXTRA_FILE, and show only the widget for the
     * current type.
     */
    private void initPreview() {
        if (type.isVideo()) {
            imgPreview.setVisibility(View.GONE);
            videoPreview.setVisibility(View.VISIBLE);
            videoController.setVisibility(View.GONE);

            attachVideo((File) getIntent().getSerializableExtra("file"));
        } else {
            imgPreview.setVisibility(View.VISIBLE);
            videoPreview.setVisibility(View.GONE);
            videoController.setVisibility(View.GONE);

            attachPhoto((File) getIntent().getSerializableExtra("file"));
        }
    }

    private void attachVideo(File videoFile) {
        // Files under 10 bytes are treated as unusable; the screen closes without the toast that
        // the photo path shows.
        if (videoFile == null || !videoFile.exists() || videoFile.length() < 10) {
            finish();
            return;
        }

        video = videoFile;
        path = video.getPath();

        videoPreview.setVideoPath(video.getAbsolutePath());

        final FeedCreateActivity activity = FeedCreateActivity.this;

        // Once the video is prepared, the loading panel is hidden and playback starts at once; the
        // null checks cover views that are not bound.
        videoPreview.setOnPreparedListener(mp -> {
            if (activity.loading != null) {
                activity.loading.setVisibility(View.GONE);
            }
            if (activity.videoPreview != null) {
                activity.videoPreview.start();
            }
        });

        // When playback ends, the replay overlay appears; onClickVideoController hides it again
        // and restarts.
        videoPreview.setOnCompletionListener(mp -> {
            if (activity.videoController != null) {
                activity.videoController.setVisibility(View.VISIBLE);
            }
        });
    }

    private void attachPhoto(File photoFile) {
        if (photoFile == null || !photoFile.exists() || photoFile.length() < 10) {
            AppUtility.showToast(R.string.failed_get_image, FeedCreateActivity.this);

            finish();
            return;
        }

        // The resized copy is what both the preview and the upload use, not the original file.
        photo = ImageUtility.resizeByPixel(photoFile.getAbsolutePath(), false);
        path = "file://" + Uri.fromFile(photo).getPath();

        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }

        // Success and error both call onComplete, so the loading panel is hidden even when the
        // image fails to load.
        Picasso.with(FeedCreateActivity.this)
                .load(path)
                .noFade()
                .into(imgPreview, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        onComplete();
                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "Image load error.");
                        onComplete();
                    }

                    // The keyboard is shown only when the loading view is bound, right after the
                    // panel is hidden.
                    private void onComplete() {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                            showKeyBoard();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the category picker result; a null category in the returned extra resets the
        // label to "no category".
        if (requestCode == REQ_SELECTED_CATEGORY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    FeedCategory selectedCategory = (FeedCategory) data.getSerializableExtra("extra_selected_category");
                    setFeedCategory(selectedCategory);
                }
            }
        }

        // Every result is also forwarded to the Facebook and Twitter clients, which recognise
        // their own request codes.
        if (facebookUtility != null) {
            facebookUtility.onActivityResult(requestCode, resultCode, data);
        }

        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void switchGiftButtonVisibility(boolean visible) {

    }

    @Override
    public void onClickBtnGift(int giftType, User user) {

    }

    /**
     * The edit button and the category label share one listener that opens the picker; its result
     * returns under REQ_SELECTED_CATEGORY.
     */
    private void setCategoryOnClickListeners() {
        final FeedCreateActivity activity = this;

        View.OnClickListener listener = v -> {
            TimelineThreadCategorySelectListActivity.startWithPostOnlyTab(
                    activity,
                    REQ_SELECTED_CATEGORY,
                    AppUtility.getUser()
            );
        };

        mBtnEditCategory.setOnClickListener(listener);
        mBtnEditCategory.setEnabled(true);

        txtCategory.setOnClickListener(listener);
    }

    /**
     * Loads the category by id in the background and applies it on success; errors are ignored, so
     * the label keeps its current text.
     */
    private void loadFeedCategory(int categoryId) {
        final FeedCategory.FeedCategoryListener feedCategoryListener = new FeedCategory.FeedCategoryListener() {
            @Override
            public void onSuccess(FeedCategory feedCategory) {
                setFeedCategory(feedCategory);
            }

            @Override
            public void onError(Throwable error) {

            }
        };

        final Disposable subscription = FeedCategory.loadFeedCategory(categoryId, feedCategoryListener);
        compositeDisposable.add(subscription);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Runs when the screen stops after a send, which is the finish triggered by the send.
        if (postButtonClicked && interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /**
     * Carried in EXTRA_TYPE as a Serializable extra; isVideo compares against VIDEO.
     */
    enum Type {
        PHOTO,
        VIDEO;

        public boolean isVideo() {
            return Type.VIDEO.equals(this);
        }
    }

    @OnClick(R.id.video_controller)
    void onClickVideoController() {
        // Hides the replay overlay and the keyboard, then plays the video again from the
        // VideoView's current position.
        this.videoController.setVisibility(View.GONE);
        this.footer.hideKeyBoard();
        this.videoPreview.start();
    }

    @OnClick(R.id.switch_facebook)
    void onClickSwitchFacebook() {
        // Starts a login that asks for publish permission; the result reaches facebookUtility
        // through onActivityResult and then the callback registered in initFacebook.
        if (!facebookUtility.hasPublishPermission()) {
            facebookUtility.loginWithPublishPermissions(FeedCreateActivity.this);
        }
    }

    @OnClick(R.id.switch_twitter)
    void onClickSwitchTwitter() {
        // Authorizes only when the switch reads unchecked and no session is active; on success the
        // session becomes active and the switch is checked.
        if (!mSwitchTwitter.isChecked()) {
            TwitterSession activeSession = TwitterCore
                    .getInstance()
                    .getSessionManager()
                    .getActiveSession();

            if (activeSession == null) {
                twitterAuthClient = new TwitterAuthClient();
                twitterAuthClient.authorize(FeedCreateActivity.this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {

                    @Override
                    public void success(Result<TwitterSession> result) {
                        TwitterCore.getInstance().getSessionManager().setActiveSession(result.data);
                        mSwitchTwitter.setChecked(true);
                    }

                    @Override
                    public void failure(TwitterException e) {
                        Log.e(TAG, "" + e.getMessage());
                    }

                });
            }
        }
    }

    @OnClick(R.id.facebook_clicker)
    void onClickFacebookClicker() {
        // The whole Facebook row acts as the switch: it asks for permission if needed and then
        // toggles, and the checked-change listener reverts the toggle while permission is missing.
        onClickSwitchFacebook();
        mSwitchFacebook.toggle();
    }

    @OnClick(R.id.twitter_clicker)
    void onClickTwitterClicker() {
        // The permission check runs on the pre-toggle state, so an unchecked switch with no
        // session starts authorization; the toggle then hits the checked-change listener, which
        // unchecks it until a session exists.
        onClickSwitchTwitter();
        mSwitchTwitter.toggle();
    }

    private void updateHomePostTutorialIfFirstPost() {
        // Defaults to true, so a missing preference counts as done and only an explicit false is
        // overwritten.
        boolean instructionDone = PrefUtility.getBoolean("tutorial_home_instruction_done", true);

        if (!instructionDone) {
            PrefUtility.put("tutorial_home_instruction_done", Boolean.valueOf(true));
        }
    }
}
