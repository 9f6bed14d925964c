/*
 * Wires LoginActivity's layout into the activity. The constructor looks up five views by resource
 * id and stores them in the activity's fields, then attaches click handlers to the reset-password
 * and login text views. Every lookup goes through findRequiredView, so a layout lacking any of
 * these ids makes construction throw rather than leaving a null field. unbind calls reset, which
 * nulls the five view fields again and leaves both click listeners on their views.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private final LoginActivity target;
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;
    // Views are bound in this order. If one is missing, the exception message names the field, for
    // example "field 'editEmail'", and every field after it stays unset.
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.editEmail = (EditText) Utils.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editPassword = (EditText) Utils.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    // These two are stored without a cast, so the fields accept any View type found under these
    // ids.
    target.btnEditEmail = Utils.findRequiredView(source, R.id.btn_edit_email_drawable, "field 'btnEditEmail'");
    target.btnEditPassword = Utils.findRequiredView(source, R.id.btn_edit_password_drawable, "field 'btnEditPassword'");
    View view;
    view = Utils.findRequiredView(source, R.id.txt_reset_password, "method 'OnClickResetPassword'");
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the reset link
    // calls OnClickResetPassword once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.OnClickResetPassword();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_btn_login, "method 'OnClickBtnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.OnClickBtnLogin();
        }
      });
  }

  public static void reset(LoginActivity target) {
    target.toolbar = null;
    target.editEmail = null;
    target.editPassword = null;
    target.btnEditEmail = null;
    target.btnEditPassword = null;
  }
  @Override public void unbind() { reset(target); }
}
