/*
 * Wires the block and cancel buttons of the block dialog to onClickBtnUserDelete and
 * onClickBtnUserDeleteCancel through debouncing click listeners, and binds no fields. unbind
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserBlockDialogFragment_ViewBinding implements Unbinder {
  private UserBlockDialogFragment target;

  /**
   * Each view field is kept only so unbind can clear that button's listener.
   */
  private View view7f090120;

  private View view7f090121;

  public UserBlockDialogFragment_ViewBinding(final UserBlockDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_user_block, "method 'onClickBtnUserDelete'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnUserDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_block_cancel, "method 'onClickBtnUserDeleteCancel'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnUserDeleteCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // target becomes null on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
  }
}
