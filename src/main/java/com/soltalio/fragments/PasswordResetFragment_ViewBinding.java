/*
 * Connects PasswordResetFragment's fields to its layout: two layout sections, the reset button,
 * the alert text, the email field and the support text. The reset button and the support text get
 * debounced click listeners that call onClickBtnResetPassword and sendSupportMail. Both views are
 * also kept in fields so unbind can detach those listeners. unbind clears target before the
 * fields, so a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PasswordResetFragment_ViewBinding implements Unbinder {
  public PasswordResetFragment target;

  public View view7f0900ed;

  public View view7f090759;

  public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
    this.target = target;

    View view;
    target.mailaddrInput = Utils.findRequiredViewAsType(source, R.id.mailaddr_input, "field 'mailaddrInput'", RelativeLayout.class);
    target.mailSent = Utils.findRequiredViewAsType(source, R.id.mail_sent, "field 'mailSent'", RelativeLayout.class);
    // Fetched untyped so the same view can be cast into btnResetPassword and given the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onClickBtnResetPassword'");
    target.btnResetPassword = Utils.castView(view, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnResetPassword();
      }
    });
    target.txtAlert = Utils.findRequiredViewAsType(source, R.id.txt_alert, "field 'txtAlert'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // Same pattern for the support text, which calls sendSupportMail when clicked.
    view = Utils.findRequiredView(source, R.id.txt_support, "field 'txtSupport' and method 'sendSupportMail'");
    target.txtSupport = Utils.castView(view, R.id.txt_support, "field 'txtSupport'", TextView.class);
    view7f090759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSupportMail();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailaddrInput = null;
    target.mailSent = null;
    target.btnResetPassword = null;
    target.txtAlert = null;
    target.editEmail = null;
    target.txtSupport = null;

    // Detaching both listeners means neither view keeps a reference to the unbound fragment.
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f090759.setOnClickListener(null);
    view7f090759 = null;
  }
}
