/*
 * Binds the sign-up screen's toolbar, email and password inputs, their error texts, the EULA text
 * and two edit buttons on CreateActivity, and routes the Facebook sign-up button to
 * SignUpViaFacebook. All lookups run in the constructor and throw through Utils.findRequiredView
 * on a missing id. reset clears every field the constructor set but not the click listener.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class CreateActivity_ViewBinding implements Unbinder {
  private final CreateActivity target;
  public CreateActivity_ViewBinding(final com.soltalio.activity.CreateActivity target, View source) {
    this.target = target;
    target.toolbar = ((Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.editEmail = ((EditText) Utils.findRequiredView(source, R.id.edit_email, "field 'editEmail'"));
    target.editPassword = ((EditText) Utils.findRequiredView(source, R.id.edit_password, "field 'editPassword'"));
    target.textEmailError = ((TextView) Utils.findRequiredView(source, R.id.text_email_error, "field 'textEmailError'"));
    target.textPasswordError = ((TextView) Utils.findRequiredView(source, R.id.text_password_error, "field 'textPasswordError'"));
    target.textEULA = ((TextView) Utils.findRequiredView(source, R.id.text_eula, "field 'textEULA'"));
    // The edit buttons are kept as a plain View without a cast, so any view type under these ids
    // binds.
    target.btnEditEmail = Utils.findRequiredView(source, R.id.btn_edit_email_drawable, "field 'btnEditEmail'");
    target.btnEditPassword = Utils.findRequiredView(source, R.id.btn_edit_password_drawable, "field 'btnEditPassword'");
    View view;
    // The Facebook button is bound for its click only, with no field. DebouncingOnClickListener
    // drops a repeat tap that comes before its posted re-enable runs.
    view = Utils.findRequiredView(source, R.id.btn_sign_up_facebook, "method 'SignUpViaFacebook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.SignUpViaFacebook();
        }
      });
  }

  public static void reset(com.soltalio.activity.CreateActivity target) {
    target.toolbar = null;
    target.editEmail = null;
    target.editPassword = null;
    target.textEmailError = null;
    target.textPasswordError = null;
    target.textEULA = null;
    target.btnEditEmail = null;
    target.btnEditPassword = null;
  }
  @Override public void unbind() { reset(target); }
}
