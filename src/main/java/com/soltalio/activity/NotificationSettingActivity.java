/*
 * Lets the user turn notifications on or off as a whole and per notification id, and, before
 * Android O, set sound and vibration. initView picks, by API level, between a link to the system
 * channel settings and the app's own sound and vibration rows. It then fills
 * notificationIdViewMap, and bindData reads stored settings into the switches. bindData also
 * attaches listeners that write changes back through NotificationUtility and PrefUtility. The
 * master switch only enables or disables rows; it leaves per-id blocked settings unchanged.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.ui.SettingSwitchRow;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

import java.util.HashMap;
import java.util.Map;

public class NotificationSettingActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.switch_all) public SwitchCompat switchAll;
    @BindView(R.id.txt_channel_settings) public TextView channelSettingsTextView;
    @BindView(R.id.container_sound_vibration_settings) public LinearLayout soundVibrationSettingContainer;
    @BindView(R.id.switch_row_style_sound) public SettingSwitchRow switchRowStyleSound;
    @BindView(R.id.switch_row_style_vibration) public SettingSwitchRow switchRowStyleVibration;
    @BindView(R.id.switch_row_feed_like) public SettingSwitchRow switchRowFeedLike;
    @BindView(R.id.switch_row_feed_friend) public SettingSwitchRow switchRowFeedFriend;
    @BindView(R.id.switch_row_message_other) public SettingSwitchRow switchRowMessageOther;
    @BindView(R.id.switch_row_visitor_visitor) public SettingSwitchRow switchRowVisitorVisitor;
    @BindView(R.id.switch_row_feed_camera) public SettingSwitchRow switchRowFeedCamera;

    /**
     * Maps notification ids to their switch row; one row may serve several ids, as the visitor row
     * does for 1801 and 1802.
     */
    public Map<Integer, SettingSwitchRow> notificationIdViewMap = new HashMap<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.settings_notification);

        initSoundAndVibrationSettings();

        // The map must be filled before bindData, which both enables rows and attaches listeners
        // by walking it; with an empty map, no id row would be bound.
        prepareIdViewMap();
        bindData();
    }

    @OnClick(R.id.switch_all)
    public void onClickSwitchAll() {
        // Clicking a SwitchCompat toggles it before the click listener runs, so isChecked is
        // already the new state.
        boolean isChecked = switchAll.isChecked();
        PrefUtility.put("notification_turned_on", Boolean.valueOf(isChecked));
        toggleAllSettingRowEnabled(isChecked);
    }

    @OnClick(R.id.txt_channel_settings)
    public void onClickChannelSettings() {
        // Opens the system notification settings page for this package;
        // initSoundAndVibrationSettings shows this text only on Android O and later.
        Intent settingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(settingsIntent);
    }

    private void initSoundAndVibrationSettings() {
        // From Android O on, sound and vibration belong to notification channels, so the app's own
        // rows are hidden and the link to the system page is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelSettingsTextView.setVisibility(View.VISIBLE);
            soundVibrationSettingContainer.setVisibility(View.GONE);
        } else {
            channelSettingsTextView.setVisibility(View.GONE);
            soundVibrationSettingContainer.setVisibility(View.VISIBLE);
        }
    }

    private void prepareIdViewMap() {
        notificationIdViewMap.put(1401, switchRowFeedLike);
        notificationIdViewMap.put(106, switchRowFeedFriend);
        notificationIdViewMap.put(302, switchRowMessageOther);
        notificationIdViewMap.put(1801, switchRowVisitorVisitor);
        notificationIdViewMap.put(1802, switchRowVisitorVisitor);
        notificationIdViewMap.put(11, switchRowFeedCamera);
    }

    private void bindData() {
        // Notifications count as on when the preference has never been stored.
        boolean isOn = PrefUtility.getBoolean("notification_turned_on", true);
        switchAll.setChecked(isOn);
        toggleAllSettingRowEnabled(isOn);

        for (Map.Entry<Integer, SettingSwitchRow> entry : notificationIdViewMap.entrySet()) {
            final Integer id = entry.getKey();
            SettingSwitchRow settingSwitchRow = entry.getValue();
            settingSwitchRow.setChecked(!NotificationUtility.isBlocked(id));
            // The listener does not use the captured id; it writes every id mapped to this row.
            // Toggling the visitor row off therefore calls changeBlockedSettings with true for
            // both 1801 and 1802.
            settingSwitchRow.setOnCheckedChangeListener(isChecked -> {
                for (Map.Entry<Integer, SettingSwitchRow> idEntry : notificationIdViewMap.entrySet()) {
                    if (idEntry.getValue() == settingSwitchRow) {
                        NotificationUtility.changeBlockedSettings(idEntry.getKey(), !isChecked);
                    }
                }
            });
        }

        switchRowStyleSound.setChecked(NotificationUtility.isSoundEnabled());
        switchRowStyleSound.setOnCheckedChangeListener(NotificationUtility::updateSoundSetting);
        switchRowStyleVibration.setChecked(NotificationUtility.isVibrationEnabled());
        switchRowStyleVibration.setOnCheckedChangeListener(NotificationUtility::updateVibrationSetting);
    }

    private void toggleAllSettingRowEnabled(boolean isChecked) {
        // Only the enabled state changes here; checked state and stored settings stay as they are.
        for (Map.Entry<Integer, SettingSwitchRow> entry : notificationIdViewMap.entrySet()) {
            entry.getValue().setEnabled(isChecked);
        }

        switchRowStyleSound.setEnabled(isChecked);
        switchRowStyleVibration.setEnabled(isChecked);
    }
}
