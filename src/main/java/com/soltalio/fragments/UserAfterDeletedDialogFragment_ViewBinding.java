/*
 * Attaches a debouncing click listener to the inquiry button that calls onClickBtnSendInquiry on
 * the dialog fragment, and binds no fields. unbind detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserAfterDeletedDialogFragment_ViewBinding implements Unbinder {
  private UserAfterDeletedDialogFragment target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View view7f0900ff;

  public UserAfterDeletedDialogFragment_ViewBinding(
      final UserAfterDeletedDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_inquiry, "method 'onClickBtnSendInquiry'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSendInquiry();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
