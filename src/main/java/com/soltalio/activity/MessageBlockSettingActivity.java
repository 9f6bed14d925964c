/*
 * Lets the user choose which kinds of incoming messages are rejected, plus one local notification
 * switch. On open, the screen loads the server's settings and shows a loading view until they
 * arrive. bindData sets the switches and rebuilds the undo action from those values. Each switch
 * change sends all five reject flags to the server. A success binds the server's reply again,
 * while a failure returns the switches to the last bound values. The notification switch is stored
 * only locally through NotificationUtility and is never sent with the other flags.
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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.MessageBlockSetting;
import com.soltalio.ui.SettingSwitchRow;
import com.soltalio.util.NotificationUtility;

public class MessageBlockSettingActivity extends BaseActivity {

    public static final String TAG = MessageBlockSettingActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.container_switches)
    public View container;

    @BindView(R.id.switch_row_notification)
    public SettingSwitchRow switchRowNotification;
    @BindView(R.id.switch_row_short_text)
    public SettingSwitchRow switchRowShortText;
    @BindView(R.id.switch_row_sticker)
    public SettingSwitchRow switchRowSticker;
    @BindView(R.id.switch_row_photos)
    public SettingSwitchRow switchRowPhotos;
    @BindView(R.id.switch_row_user_without_image)
    public SettingSwitchRow switchRowUserWithoutImage;
    @BindView(R.id.switch_row_frequently_blocked_user)
    public SettingSwitchRow switchRowFrequentlyBlockedUser;

    @BindView(R.id.container_loading)
    public View loadingView;

    /**
     * True only while revertSwitches is running. updateSetting returns early when it is set, so
     * switch changes made by the undo itself are not sent back to the server.
     */
    private boolean reverting;
    /**
     * Restores the switches to the values from the most recent bindData. It stays null until the
     * first load succeeds, but the switch listeners are also set only in bindData.
     */
    private Runnable revertSwitches;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageBlockSettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_block_setting);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.message_block_setting_title);
        loadMessageBlockSetting();
    }

    private void loadMessageBlockSetting() {
        // Hides the switch container until loading ends, so no switch can be changed before its
        // listener and undo action exist.
        showLoadingView();

        Disposable disposable =
                MainApplication.API.currentUserMessageSettingShow()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                messageBlockSetting -> {
                                    bindData(messageBlockSetting);
                                    hideLoadingView();
                                },
                                e -> {
                                    // After a failed load the container is still shown, but no
                                    // listeners are set because bindData never ran.
                                    Log.e(TAG, "Error message_block_setting load.", e);
                                    hideLoadingView();
                                }
                        );
        compositeDisposable.add(disposable);
    }

    private void updateSetting() {
        if (reverting) {
            return;
        }
        // Sends what the five switches currently show, not the fields of the MessageBlockSetting
        // object. This means a single toggle sends the full state.
        Disposable disposable =
                MainApplication.API.currentUserMessageSettingUpdate(
                        switchRowShortText.isChecked(),
                        switchRowSticker.isChecked(),
                        switchRowPhotos.isChecked(),
                        switchRowUserWithoutImage.isChecked(),
                        switchRowFrequentlyBlockedUser.isChecked()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindData,
                                e -> {
                                    Log.e(TAG, "Error message_block_setting update.", e);
                                    // On failure the switches go back to the last values confirmed
                                    // by the server. For example, if short text was on, the user
                                    // turns it off and the request fails, the switch is turned on
                                    // again.
                                    revertSwitches.run();
                                }
                        );
        compositeDisposable.add(disposable);
    }

    private void updateNotificationSetting(boolean checked) {
        // Uses the same id, 302, that bindData reads with isBlocked. The two must match for this
        // switch to show its stored state.
        NotificationUtility.changeBlockedSettings(302, checked);
    }

    private void bindData(MessageBlockSetting messageBlockSetting) {
        // The values are copied into locals, so the undo action keeps this response's state even
        // though the listeners below later change the same object.
        boolean shortText = messageBlockSetting.isRejectShortText();
        boolean sticker = messageBlockSetting.isRejectSticker();
        boolean photos = messageBlockSetting.isRejectPhotos();
        boolean withoutImage = messageBlockSetting.isRejectUserWithoutImage();
        boolean frequentlyBlocked = messageBlockSetting.isRejectFrequentlyBlockedUser();
        revertSwitches = () -> {
            reverting = true;
            switchRowShortText.setChecked(shortText);
            switchRowSticker.setChecked(sticker);
            switchRowPhotos.setChecked(photos);
            switchRowUserWithoutImage.setChecked(withoutImage);
            switchRowFrequentlyBlockedUser.setChecked(frequentlyBlocked);
            reverting = false;
        };
        // The notification row is read from local storage, not from the server's response.
        switchRowNotification.setChecked(NotificationUtility.isBlocked(302));
        switchRowShortText.setChecked(messageBlockSetting.isRejectShortText());
        switchRowSticker.setChecked(messageBlockSetting.isRejectSticker());
        switchRowPhotos.setChecked(messageBlockSetting.isRejectPhotos());
        switchRowUserWithoutImage.setChecked(messageBlockSetting.isRejectUserWithoutImage());
        switchRowFrequentlyBlockedUser.setChecked(messageBlockSetting.isRejectFrequentlyBlockedUser());
        // Listeners are set after the switches, so the setChecked calls above are not caught by
        // listeners that were set during this call.
        initOnClickListener(messageBlockSetting);
    }

    private void initOnClickListener(MessageBlockSetting messageBlockSetting) {
        switchRowNotification.setOnCheckedChangeListener(checked -> updateNotificationSetting(checked));
        switchRowShortText.setOnCheckedChangeListener(checked -> {
            messageBlockSetting.setRejectShortText(checked);
            updateSetting();
        });
        switchRowPhotos.setOnCheckedChangeListener(checked -> {
            messageBlockSetting.setRejectPhotos(checked);
            updateSetting();
        });
        switchRowSticker.setOnCheckedChangeListener(checked -> {
            messageBlockSetting.setRejectSticker(checked);
            updateSetting();
        });
        switchRowFrequentlyBlockedUser.setOnCheckedChangeListener(checked -> {
            messageBlockSetting.setRejectFrequentlyBlockedUser(checked);
            updateSetting();
        });
        switchRowUserWithoutImage.setOnCheckedChangeListener(checked -> {
            messageBlockSetting.setRejectUserWithoutImage(checked);
            updateSetting();
        });
    }

    private void showLoadingView() {
        // The two views are always switched together, so only one of the loading view and the
        // switch container is visible.
        loadingView.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }
}
