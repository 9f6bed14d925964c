/*
 * Shows and edits who may comment on the user's timeline posts, as three radio choices. The stored
 * choice is fetched when the screen opens and is checked in the group. While that request runs,
 * the loading view replaces the content, and a failed load closes the screen. checkedButtonId
 * holds the id the server last confirmed, and the group's change listener compares each check
 * against it. This keeps the check made after loading, and the check made when a save is rolled
 * back, from sending another update. When the user picks a choice, the choices are disabled and
 * the matching setting is sent; the new id is then either recorded or rolled back to the old one.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineCommentSecuritySetting;
import com.soltalio.util.AppUtility;

public class TimelineCommentBlockSettingsActivity extends BaseActivity {
    public static final String TAG = TimelineCommentBlockSettingsActivity.class.getSimpleName();

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.scroll_view) public ScrollView scrollView;

    @BindView(R.id.radio_group) public RadioGroup radioGroup;
    @BindView(R.id.radio_allow_all) public RadioButton allowAllRadioButton;
    @BindView(R.id.radio_allow_all_from_followings_and_text_from_all) public RadioButton allowAllFromFollowingsAndTextFromAllRadioButton;
    @BindView(R.id.radio_allow_only_followings) public RadioButton allowOnlyFollowingsRadioButton;

    @BindView(R.id.container_loading) public View loadingView;

    /**
     * Radio id last confirmed by the server, or 0 before the first load binds. bindData sets this
     * before checking the button, and a rollback checks this same id, so in both cases the
     * listener sees no change and sends nothing.
     */
    public int checkedButtonId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_comment_block_settings);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.timeline_comment_block_settings_title);
        // The listener is attached before loadSetting, so it is already in place when bindData
        // checks the loaded choice. Its equality guard is what keeps that check from being sent
        // back as an update.
        initRadioGroup();
        loadSetting();
    }

    private void initRadioGroup() {
        allowAllRadioButton.setClickable(false); // clicks go through the container views
        allowAllFromFollowingsAndTextFromAllRadioButton.setClickable(false);
        allowOnlyFollowingsRadioButton.setClickable(false);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Equal ids mean the check came from bindData or a rollback, or the user reselected
            // the current choice; none of these needs a request.
            if (checkedButtonId == checkedId) {
                return;
            }
            disableRadioButtons();
            updateSetting(checkedId);
        });
    }

    private void loadSetting() {
        showLoadingView();
        // doFinally restores the content whether the load succeeds, fails or is disposed. On
        // failure the screen shows a toast and finishes, since there is no stored choice to
        // display.
        Disposable disposable = MainApplication.API.getTimelineCommentSecuritySetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(timelineCommentSecuritySetting -> bindData(timelineCommentSecuritySetting.getSetting()),
                        throwable -> {
                            AppUtility.showToast(R.string.failure_to_load, this);
                            Log.e(TAG, "Error loading TimelineCommentSecuritySetting", throwable);
                            finish();
                        });
        compositeDisposable.add(disposable);
    }

    private void updateSetting(int checkedId) {
        String setting = null;
        // Maps the checked radio id to the setting text the API expects; these are the same three
        // pairs bindData maps in the other direction.
        switch (checkedId) {
            case R.id.radio_allow_all:
                setting = TimelineCommentSecuritySetting.Setting.ALLOW_ALL.getText();
                break;
            case R.id.radio_allow_all_from_followings_and_text_from_all:
                setting = TimelineCommentSecuritySetting.Setting.ALLOW_ALL_FROM_FOLLOWINGS_AND_EXCLUDING_IMAGE_FROM_OTHERS.getText();
                break;
            case R.id.radio_allow_only_followings:
                setting = TimelineCommentSecuritySetting.Setting.ALLOW_ONLY_FOLLOWINGS.getText();
                break;
        }
        // doOnTerminate re-enables the choices after either outcome. Success records checkedId as
        // the confirmed value. Failure checks the previously confirmed id again, which fires the
        // listener once more but stops at its equality guard, and then shows a save-failure toast.
        // For example, if allow-all is confirmed, the user picks followings-only and the request
        // fails, the group returns to allow-all and checkedButtonId never changed.
        Disposable disposable = MainApplication.API.updateTimelineCommentSecuritySetting(setting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::enableRadioButtons)
                .subscribe(result -> checkedButtonId = checkedId,
                        throwable -> {
                            radioGroup.check(checkedButtonId);
                            AppUtility.showToast(R.string.fail_to_save, this);
                            Log.e(TAG, "Error updating TimelineCommentSecuritySetting", throwable);
                        });
        compositeDisposable.add(disposable);
    }

    private void bindData(TimelineCommentSecuritySetting.Setting setting) {
        // Any Setting not listed here leaves both checkedButtonId and the group unchecked state
        // untouched.
        switch (setting) {
            case ALLOW_ONLY_FOLLOWINGS:
                checkedButtonId = R.id.radio_allow_only_followings;
                break;
            case ALLOW_ALL_FROM_FOLLOWINGS_AND_EXCLUDING_IMAGE_FROM_OTHERS:
                checkedButtonId = R.id.radio_allow_all_from_followings_and_text_from_all;
                break;
            case ALLOW_ALL:
                checkedButtonId = R.id.radio_allow_all;
                break;
            default:
                return;
        }
        // checkedButtonId is already assigned at this point, so the change listener returns early
        // and the loaded value is not sent back to the server.
        radioGroup.check(checkedButtonId);
    }

    /**
     * Walks the group's direct children, so it affects every view the layout places directly
     * inside the group, not only the three buttons.
     */
    private void enableRadioButtons() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    private void disableRadioButtons() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * The content is hidden while loading, so the choices are not shown before the stored setting
     * is known.
     */
    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * A container click only checks the matching button; the change listener then decides whether
     * a save is needed.
     */
    @OnClick(R.id.container_allow_all)
    public void onAllowAllClicked() {
        radioGroup.check(R.id.radio_allow_all);
    }

    @OnClick(R.id.container_allow_all_from_followings_and_text_from_all)
    public void onAllowAllFromFollowingsAndTextFromAllClicked() {
        radioGroup.check(R.id.radio_allow_all_from_followings_and_text_from_all);
    }

    @OnClick(R.id.container_allow_only_followings)
    public void onAllowOnlyFollowingsClicked() {
        radioGroup.check(R.id.radio_allow_only_followings);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TimelineCommentBlockSettingsActivity.class));
    }
}
