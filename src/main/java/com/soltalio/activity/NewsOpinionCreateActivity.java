/*
 * Screen for writing an opinion on a news item: the user types text, may attach one photo from the
 * gallery or camera, and picks whether to also share to Facebook and Twitter. The item arrives as
 * a serializable extra put in by start, is read back in onCreate, and is bound into the header by
 * initView. The photo field and the comment text together decide whether send is enabled and
 * whether back or up asks for confirmation. Sending uploads nothing here: it posts a
 * NewsOpinionSendBtnClickedEvent on the default EventBus and finishes, and a
 * DialogNewsOpinionCreateCancelEvent from the cancel dialog also finishes the screen.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.NewsItem;
import com.soltalio.dialog.NewsOpinionCreateCancelDialogFragment;
import com.soltalio.event.DialogNewsOpinionCreateCancelEvent;
import com.soltalio.event.NewsOpinionSendBtnClickedEvent;
import com.soltalio.ui.NewsCommentHeaderNewsInfoView;
import com.soltalio.ui.PhotoView;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TextUtility;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;

public class NewsOpinionCreateActivity extends BaseActivity implements TextWatcher {

    static final String TAG = NewsOpinionCreateActivity.class.getSimpleName();

    Toolbar toolbar;

    NewsCommentHeaderNewsInfoView mLayoutHeader;
    PhotoView mImgPhoto;
    LinearLayout mContainerPhoto;
    EditText mEditComment;
    TextView mTxtSend;
    SwitchCompat mSwitchFacebook;
    SwitchCompat mSwitchTwitter;

    private FacebookUtility facebookUtility;
    private TwitterAuthClient twitterAuth;

    private NewsItem newsItem;
    /**
     * Attached photo; null means no photo, which is how hasOpinionInProgress, refreshButtons and
     * onClickTxtSend all read it.
     */
    private File photo;
    private String path;

    /**
     * Checks login first, then country; the screen opens only when both show methods return false,
     * meaning neither dialog was shown.
     */
    public static void start(BaseActivity activity, NewsItem newsItem) {
        RegistDialogFactory factory = new RegistDialogFactory(activity);
        if (!factory.showLoginDialog()) {
            if (!factory.showCountryDialog()) {
                start(newsItem, activity);
            }
        }
    }

    /**
     * Does nothing for a null item, so the activity is not opened by this method without the extra
     * that onCreate casts back.
     */
    public static void start(NewsItem newsItem, Context context) {
        if (newsItem != null) {
            Intent intent = new Intent(context, NewsOpinionCreateActivity.class);
            intent.putExtra(NewsItem.class.getName(), newsItem);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the NewsItem class name, matching the putExtra in start.
        newsItem = (NewsItem) getIntent().getSerializableExtra(NewsItem.class.getName());
        initFacebook();
        setContentView(R.layout.activity_news_opinion_create);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; this registration is what lets the cancel
        // dialog's event reach onEvent.
        EventBus.getDefault().register(this);
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        // Handles the result of loginWithPublishPermissions: success flips the switch with toggle
        // rather than setting it on, while cancel and error force it off.
        facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Comes from the cancel confirmation dialog; closing here discards the draft.
     */
    @Subscribe public void onEvent(DialogNewsOpinionCreateCancelEvent event) {
        finish();
    }

    /**
     * True when the comment box has text or a photo is attached; back and the home arrow both use
     * it to choose between the confirm dialog and closing at once.
     */
    private boolean hasOpinionInProgress() {
        if (!TextUtility.isTextEmpty(mEditComment)) {
            return true;
        }
        if (photo != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (hasOpinionInProgress()) {
            NewsOpinionCreateCancelDialogFragment.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.news_opinion_create_title);
        mEditComment.addTextChangedListener(this);
        mLayoutHeader.bindData(newsItem);

        initSwitchButtons();
    }

    private void initSwitchButtons() {
        // Turning the switch on is undone while publish permission is missing; turning it off is
        // always allowed, and the nested setChecked(false) re-enters with isChecked false, so it
        // does not loop.
        mSwitchFacebook.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (!facebookUtility.hasPublishPermission() && isChecked) {
                mSwitchFacebook.setChecked(false);
            }
        });

        mSwitchTwitter.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // Forced off in either direction while the active Twitter session is null.
            if (Twitter.getSessionManager().getActiveSession() == null) {
                mSwitchTwitter.setChecked(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow is handled, and the call still goes on to super afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (hasOpinionInProgress()) {
                    NewsOpinionCreateCancelDialogFragment.show(this);
                } else {
                    finish();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the Facebook and Twitter clients first so their login flows can finish;
        // twitterAuth stays null until a Twitter login has been started.
        if (facebookUtility != null) {
            facebookUtility.onActivityResult(requestCode, resultCode, data);
        }

        if (twitterAuth != null) {
            twitterAuth.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            // Gallery request from showGallery; the picked image's URI comes in the result intent.
            case 10001:
                if (resultCode == RESULT_OK) {
                    handleImage(data);
                }
                break;
            // Camera request from showCamera; the image is found from the file name saved under
            // uploadPhotoFileName in preferences, not from data, and is skipped when that file
            // does not exist.
            case 10002:
                if (resultCode == RESULT_OK) {
                    String photoFileName = PrefUtility.get("uploadPhotoFileName", "");
                    File file = CameraUtility.makePhotoFile(photoFileName);

                    if (file != null && file.exists()) {
                        handleImage(Uri.fromFile(file));
                    }
                }
                break;
        }
    }

    private void handleImage(Intent data) {
        handleImage(data.getData());
    }

    private void handleImage(Uri uri) {
        if (uri != null) {
            // The URI is turned into a file path, and the file that resizeByPixel returns is the
            // one attached.
            attachPhoto(ImageUtility.resizeByPixel(com.soltalio.util.FileUtility.getPath(this, uri), false));
        }
    }

    private void attachPhoto(File file) {
        // Rejects a null, missing or under-10-byte file, such as a 0-byte one, and returns before
        // clear, so an earlier photo stays attached.
        if (file == null || !file.exists() || file.length() < 10) {
            return;
        }
        // Send is off while the old photo is dropped and the new one set; Picasso loads
        // asynchronously, so the preview may appear after send is re-enabled.
        mTxtSend.setEnabled(false);
        clear();
        photo = file;
        path = "file://" + Uri.fromFile(photo).getPath();
        Picasso.with(this)
               .load(path)
               .noFade()
               .into(mImgPhoto);
        mTxtSend.setEnabled(true);

        mContainerPhoto.setVisibility(View.VISIBLE);
        refreshButtons();
    }

    /**
     * With a photo, send is enabled; without one it is disabled only when the text is exactly
     * empty, and is otherwise left as it was.
     */
    private void refreshButtons() {
        if (photo != null) {
            mTxtSend.setEnabled(true);
        } else {
            if (mEditComment.getText().toString().matches("")) {
                mTxtSend.setEnabled(false);
            }
        }
    }

    /**
     * Forgets only the photo reference; the preview and its container are left for the callers to
     * change.
     */
    private void clear() {
        photo = null;
    }

    /**
     * Closing the photo hides its container and then re-checks send, which goes off if the text is
     * also empty.
     */
    void onClickBtnClosePhoto() {
        clear();
        mContainerPhoto.setVisibility(View.GONE);
        refreshButtons();
    }

    void onClickImgCamera() {
        // Goes through the dispatcher so camera and storage permissions are held before
        // showChooserDialog runs.
        NewsOpinionCreateActivityPermissionsDispatcher.showChooserDialogWithCheck(NewsOpinionCreateActivity.this);
    }

    void showChooserDialog() {
        RegistDialogFactory factory = new RegistDialogFactory(this);
        if (!factory.showLoginDialog()) {
            if (!factory.showCountryDialog()) {
                // The first callback opens the gallery, the second the camera.
                CameraUtility.showPhotoChooserDialog(this, () -> showGallery(), () -> showCamera());
            }
        }
    }

    void showGallery() {
        Intent intent = CameraUtility.createPhotoGalleryIntent();
        startActivityForResult(intent, 10001);
    }

    void showCamera() {
        Intent intent = CameraUtility.createCameraIntent(this);
        // Wrapped in a chooser with no title so the user can pick which camera app handles the
        // capture.
        startActivityForResult(Intent.createChooser(intent, null), 10002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that a granted permission request goes on to showChooserDialog.
        NewsOpinionCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Same login and country gate as start, applied again before anything is sent.
     */
    void onClickTxtSend() {
        RegistDialogFactory factory = new RegistDialogFactory(this);
        if (!factory.showLoginDialog()) {
            if (!factory.showCountryDialog()) {
                String trackingPhotoUrl = null;
                if (photo != null) {
                    // Local file URL of the photo, null without one; it travels in the event
                    // alongside the File itself.
                    trackingPhotoUrl = "file://" + photo.getAbsolutePath();
                }
                // The switch states at this moment carry the sharing choice; this screen sends
                // nothing itself, so the text, photo and choices leave only through this event.
                NewsOpinionSendBtnClickedEvent event = new NewsOpinionSendBtnClickedEvent(mEditComment.getText().toString(), trackingPhotoUrl, photo, mSwitchFacebook.isChecked(), mSwitchTwitter.isChecked());
                EventBus.getDefault().post(event);
                // Hides the keyboard and drops the photo reference before the screen closes.
                doneInput();
                finish();
            }
        }
    }

    private void doneInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditComment.getWindowToken(), 0);
        clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skips the update while mTxtSend is still null.
        if (mTxtSend != null) {
            // Here the button follows the text, but stays enabled while a photo is attached.
            mTxtSend.setEnabled(photo != null || !TextUtility.isTextEmpty(s.toString()));
        }
    }

    /**
     * Row click: may start Facebook login first, then flips the switch, whose listener undoes
     * turning it on while publish permission is missing.
     */
    void onClickFacebookClicker() {
        onClickSwitchFacebook();
        mSwitchFacebook.toggle();
    }

    /**
     * onClickSwitchTwitter runs before the toggle, so the isChecked it reads is the state before
     * this click.
     */
    void onClickTwitterClicker() {
        onClickSwitchTwitter();
        mSwitchTwitter.toggle();
    }

    /**
     * Asks for publish permission only when it is missing; the result comes back through
     * onActivityResult to the callback set up in initFacebook.
     */
    void onClickSwitchFacebook() {
        if (!facebookUtility.hasPublishPermission()) {
            facebookUtility.loginWithPublishPermissions(this);
        }
    }

    void onClickSwitchTwitter() {
        // Login starts only when turning the switch on while there is no active Twitter session. On
        // success the switch is set on directly.
        if (!mSwitchTwitter.isChecked() && Twitter.getSessionManager().getActiveSession() == null) {
            // Kept in a field so onActivityResult can pass it the authorization result.
            twitterAuth = new TwitterAuthClient();
            twitterAuth.authorize(NewsOpinionCreateActivity.this, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    ((SessionManager)Twitter.getSessionManager()).setActiveSession(result.data);
                    mSwitchTwitter.setChecked(true);
                }

                @Override
                public void failure(TwitterException e) {
                    // Failure only logs; the switch ends up off because its listener rejects the
                    // on state while no session is active.
                    Log.e(TAG, e.getMessage() + "");
                }
            });
        }
    }

}
