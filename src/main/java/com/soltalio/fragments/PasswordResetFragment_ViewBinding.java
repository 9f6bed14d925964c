package com.soltalio.fragments;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

/**
 * Binds PasswordResetFragment's views and wires two clicks: password reset and support mail.
 * unbind clears the fields and removes both listeners.
 */
public class PasswordResetFragment_ViewBinding implements Unbinder {
  public PasswordResetFragment target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  public View view7f0900ed;

  public View view7f090759;

  public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
    this.target = target;

    View view;
    target.mailaddrInput = mi.d(source, R.id.mailaddr_input, "field 'mailaddrInput'", RelativeLayout.class);
    target.mailSent = mi.d(source, R.id.mail_sent, "field 'mailSent'", RelativeLayout.class);
    // One lookup serves as both the Button field and the click target.
    view = mi.c(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onClickBtnResetPassword'");
    target.btnResetPassword = mi.a(view, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
    view7f0900ed = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnResetPassword();
      }
    });
    target.txtAlert = mi.d(source, R.id.txt_alert, "field 'txtAlert'", TextView.class);
    target.editEmail = mi.d(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    // The same pattern applies to the support text.
    view = mi.c(source, R.id.txt_support, "field 'txtSupport' and method 'sendSupportMail'");
    target.txtSupport = mi.a(view, R.id.txt_support, "field 'txtSupport'", TextView.class);
    view7f090759 = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.sendSupportMail();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailaddrInput = null;
    target.mailSent = null;
    target.btnResetPassword = null;
    target.txtAlert = null;
    target.editEmail = null;
    target.txtSupport = null;

    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f090759.setOnClickListener(null);
    view7f090759 = null;
  }
}
