/*
 * Connects a NotificationSettingActivity to its views by looking up the toolbar, the sound and
 * vibration container and the switch rows by id. For the master switch and the channel settings
 * text, it both stores the view in the target and routes its clicks to onClickSwitchAll or
 * onClickChannelSettings. The one-argument constructor uses the window's decor view as the source.
 * unbind nulls every field and detaches both click listeners, and it throws if the binding was
 * already cleared.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.SettingSwitchRow;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  public NotificationSettingActivity target;

  /**
   * Holds the master switch view so unbind can remove its click listener.
   */
  public View view7f090517;

  /**
   * Holds the channel settings text view so unbind can remove its click listener.
   */
  public View view7f0905d8;

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingActivity_ViewBinding(final NotificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once and used for both the field and the click binding; castView throws if
    // it is not a SwitchCompat.
    view = Utils.findRequiredView(source, R.id.switch_all, "field 'switchAll' and method 'onClickSwitchAll'");
    target.switchAll = Utils.castView(view, R.id.switch_all, "field 'switchAll'", SwitchCompat.class);
    view7f090517 = view;
    // The debouncing listener drops a click that arrives before the re-enable step posted by the
    // previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_channel_settings, "field 'channelSettingsTextView' and method 'onClickChannelSettings'");
    target.channelSettingsTextView = Utils.castView(view, R.id.txt_channel_settings, "field 'channelSettingsTextView'", TextView.class);
    view7f0905d8 = view;
    // Same debounced click routing, here to onClickChannelSettings, which starts the system
    // settings screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChannelSettings();
      }
    });
    // Each remaining lookup throws if the view is missing or has another type, so the layout must
    // hold all of them.
    target.soundVibrationSettingContainer = Utils.findRequiredViewAsType(source, R.id.container_sound_vibration_settings, "field 'soundVibrationSettingContainer'", LinearLayout.class);
    target.switchRowStyleSound = Utils.findRequiredViewAsType(source, R.id.switch_row_style_sound, "field 'switchRowStyleSound'", SettingSwitchRow.class);
    target.switchRowStyleVibration = Utils.findRequiredViewAsType(source, R.id.switch_row_style_vibration, "field 'switchRowStyleVibration'", SettingSwitchRow.class);
    target.switchRowFeedLike = Utils.findRequiredViewAsType(source, R.id.switch_row_feed_like, "field 'switchRowFeedLike'", SettingSwitchRow.class);
    target.switchRowFeedFriend = Utils.findRequiredViewAsType(source, R.id.switch_row_feed_friend, "field 'switchRowFeedFriend'", SettingSwitchRow.class);
    target.switchRowMessageOther = Utils.findRequiredViewAsType(source, R.id.switch_row_message_other, "field 'switchRowMessageOther'", SettingSwitchRow.class);
    target.switchRowVisitorVisitor = Utils.findRequiredViewAsType(source, R.id.switch_row_visitor_visitor, "field 'switchRowVisitorVisitor'", SettingSwitchRow.class);
    target.switchRowFeedCamera = Utils.findRequiredViewAsType(source, R.id.switch_row_feed_camera, "field 'switchRowFeedCamera'", SettingSwitchRow.class);
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchAll = null;
    target.channelSettingsTextView = null;
    target.soundVibrationSettingContainer = null;
    target.switchRowStyleSound = null;
    target.switchRowStyleVibration = null;
    target.switchRowFeedLike = null;
    target.switchRowFeedFriend = null;
    target.switchRowMessageOther = null;
    target.switchRowVisitorVisitor = null;
    target.switchRowFeedCamera = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
