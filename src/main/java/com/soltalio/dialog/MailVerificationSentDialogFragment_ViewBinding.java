/*
 * Binds mTextMessage and routes OK-button clicks to buttonOkOnClick for
 * MailVerificationSentDialogFragment; unbind reverses both.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MailVerificationSentDialogFragment_ViewBinding implements Unbinder {
  public MailVerificationSentDialogFragment target;

  public View view7f09012c;

  public MailVerificationSentDialogFragment_ViewBinding(
      final MailVerificationSentDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no matching TextView.
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    // The OK button has a click handler but no field, so it is kept in view7f09012c only so that
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'buttonOkOnClick'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonOkOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MailVerificationSentDialogFragment target = this.target;
    // Throws if the bindings are already cleared; otherwise it clears the field and detaches the
    // button listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMessage = null;

    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
