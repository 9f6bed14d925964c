/*
 * Connects MessageBlockSettingActivity's toolbar, its switch container, its six settings rows and
 * its loading view to the views in its layout, and unbind clears them again.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.SettingSwitchRow;

public class MessageBlockSettingActivity_ViewBinding implements Unbinder {
  public MessageBlockSettingActivity target;

  public MessageBlockSettingActivity_ViewBinding(MessageBlockSettingActivity target) {
    // Looks inside the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageBlockSettingActivity_ViewBinding(MessageBlockSettingActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if a view id is missing from the layout or the view has the
    // wrong type, so a layout that lacks one of these rows fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // container and loadingView are taken as plain View, because the activity only changes their
    // visibility.
    target.container = Utils.findRequiredView(source, R.id.container_switches, "field 'container'");
    target.switchRowNotification = Utils.findRequiredViewAsType(source, R.id.switch_row_notification, "field 'switchRowNotification'", SettingSwitchRow.class);
    target.switchRowShortText = Utils.findRequiredViewAsType(source, R.id.switch_row_short_text, "field 'switchRowShortText'", SettingSwitchRow.class);
    target.switchRowSticker = Utils.findRequiredViewAsType(source, R.id.switch_row_sticker, "field 'switchRowSticker'", SettingSwitchRow.class);
    target.switchRowPhotos = Utils.findRequiredViewAsType(source, R.id.switch_row_photos, "field 'switchRowPhotos'", SettingSwitchRow.class);
    target.switchRowUserWithoutImage = Utils.findRequiredViewAsType(source, R.id.switch_row_user_without_image, "field 'switchRowUserWithoutImage'", SettingSwitchRow.class);
    target.switchRowFrequentlyBlockedUser = Utils.findRequiredViewAsType(source, R.id.switch_row_frequently_blocked_user, "field 'switchRowFrequentlyBlockedUser'", SettingSwitchRow.class);
    target.loadingView = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    MessageBlockSettingActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so the activity keeps no views after
    // unbind.
    target.toolbar = null;
    target.container = null;
    target.switchRowNotification = null;
    target.switchRowShortText = null;
    target.switchRowSticker = null;
    target.switchRowPhotos = null;
    target.switchRowUserWithoutImage = null;
    target.switchRowFrequentlyBlockedUser = null;
    target.loadingView = null;
  }
}
