/*
 * Connects SettingsFragment to its inflated layout. The constructor looks up each view by id,
 * stores on the fragment the views it keeps as fields, and gives each clickable view a listener
 * that calls the matching handler method. Each clickable view is also held in a field of this
 * class so that unbind can detach its listener. unbind clears the fragment's fields and these
 * references; it can run only once, and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.soltalio.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public SettingsFragment target;

  /**
   * One field per view that received a click listener, whether or not the fragment keeps that
   * view; unbind uses them to remove the listeners.
   */
  public View view7f090050;
  public View view7f09015b;
  public View view7f09015c;
  public View view7f090415;
  public View view7f09051c;
  public View view7f09044d;
  public View view7f0906bb;
  public View view7f090473;
  public View view7f09021a;
  public View view7f09041f;
  public View view7f090559;
  public View view7f09062e;
  public View view7f090799;
  public View view7f09074c;
  public View view7f09000a;
  public View view7f0900cf;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // FrameLayout; the quoted description names the field in that error.
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adViewContainer'", FrameLayout.class);
    // The description names both the field and the handler, because this view is stored on the
    // fragment and also receives a listener.
    view = Utils.findRequiredView(source, R.id.add_email_address, "field 'addEmailAddressView' and method 'onClickChangeEmailAddress'");
    target.addEmailAddressView = view;
    view7f090050 = view;
    // Each handler is wrapped in a DebouncingOnClickListener, which damps rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeEmailAddress();
      }
    });
    // The change row calls the same handler as the add row, so both open the same email change
    // flow.
    view = Utils.findRequiredView(source, R.id.change_email_address, "field 'changeEmailAddressView' and method 'onClickChangeEmailAddress'");
    target.changeEmailAddressView = view;
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeEmailAddress();
      }
    });
    // The divider here, and the verification container below, are stored but get no listener;
    // SettingsFragment only changes their visibility.
    target.changePasswordDividerView = Utils.findRequiredView(source, R.id.change_password_divider, "field 'changePasswordDividerView'");
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordView' and method 'onClickChangePassword'");
    target.changePasswordView = view;
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    target.mailVerificationViewContainer = Utils.findRequiredView(source, R.id.mail_verification_container, "field 'mailVerificationViewContainer'");
    view = Utils.findRequiredView(source, R.id.mail_verification, "field 'mailVerificationView' and method 'onClickMailVerification'");
    target.mailVerificationView = view;
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMailVerification();
      }
    });
    // Finding the view and casting it are separate steps: the view is checked as a SwitchCompat
    // before it is stored on the fragment, while the plain View is kept here for the listener.
    view = Utils.findRequiredView(source, R.id.switch_receive_email, "field 'switchReceiveEmail' and method 'onClickSwitchReceiveEmail'");
    target.switchReceiveEmail = Utils.castView(view, R.id.switch_receive_email, "field 'switchReceiveEmail'", SwitchCompat.class);
    view7f09051c = view;
    // The handler runs after the switch has toggled itself, so the fragment reads the new checked
    // state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchReceiveEmail();
      }
    });
    // The notification test row gets its listener even though SettingsFragment hides it in
    // onCreateView.
    view = Utils.findRequiredView(source, R.id.notification_test, "field 'notificationTest' and method 'onClickNotificationTest'");
    target.notificationTest = view;
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationTest();
      }
    });
    // From here on the views only receive listeners; the fragment has no field for them, so only
    // this class holds them.
    view = Utils.findRequiredView(source, R.id.txt_notification_setting, "method 'onClickTxtNotificationSetting'");
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtNotificationSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info, "method 'onClickPersonalInfo'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPersonalInfo();
      }
    });
    // The row around the switch has its own handler, which toggles the switch itself before
    // sending the update.
    view = Utils.findRequiredView(source, R.id.container_receive_email, "method 'onClickReceiveEmail'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceiveEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_block_setting, "method 'onClickMessageBlockSetting'");
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessageBlockSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeline_comment_block_settings, "method 'onClickTimelineCommentBlockSetting'");
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimelineCommentBlockSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_extra_items, "method 'onClickExtraItems'");
    view7f09062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExtraItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user_sticker_package, "method 'onClickUserStickerPackages'");
    view7f090799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserStickerPackages();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sticker_package, "method 'onClickStickerPackages'");
    view7f09074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStickerPackages();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClickAbout'");
    view7f09000a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout();
      }
    });
    // The last binding opens the logout dialog; like every lookup here, it fails if btn_logout is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClickBtnLogout'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLogout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Copying target into a local and nulling the field first makes any later unbind fail here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what the null checks in SettingsFragment's async callbacks
    // guard against. Listeners are then removed from every stored view, including those the
    // fragment never held, so none of them keeps calling into the fragment.
    target.adViewContainer = null;
    target.addEmailAddressView = null;
    target.changeEmailAddressView = null;
    target.changePasswordDividerView = null;
    target.changePasswordView = null;
    target.mailVerificationViewContainer = null;
    target.mailVerificationView = null;
    target.switchReceiveEmail = null;
    target.notificationTest = null;

    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f090799.setOnClickListener(null);
    view7f090799 = null;
    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
    view7f09000a.setOnClickListener(null);
    view7f09000a = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
  }
}
