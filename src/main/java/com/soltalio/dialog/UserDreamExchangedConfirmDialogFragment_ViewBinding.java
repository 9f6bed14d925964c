/*
 * Connects the OK view of a UserDreamExchangedConfirmDialogFragment to its onClickBtnOk handler
 * with a debounced click listener. unbind later removes that listener and drops the target, and it
 * throws if called a second time.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamExchangedConfirmDialogFragment_ViewBinding implements Unbinder {
  public UserDreamExchangedConfirmDialogFragment target;

  /**
   * Held only so that unbind can remove the listener from the OK view.
   */
  public View view7f0906bd;

  public UserDreamExchangedConfirmDialogFragment_ViewBinding(
      final UserDreamExchangedConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    // If txt_ok is missing from source, this throws, and the text names the method that could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    UserDreamExchangedConfirmDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
