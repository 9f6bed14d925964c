/*
 * Binds a UserDreamExchangeDialogFragment to its inflated layout. The constructor finds the
 * explain text view and two buttons in source, stores the text view on the fragment, and sends
 * each button's clicks to one of the fragment's handlers. unbind undoes all of this: it clears the
 * target, the text field and both click listeners. A second unbind call throws.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamExchangeDialogFragment_ViewBinding implements Unbinder {
  public UserDreamExchangeDialogFragment target;

  /**
   * Kept so that unbind can detach the get-rewards click listener.
   */
  public View view7f0900c0;

  public View view7f0905bc;

  public UserDreamExchangeDialogFragment_ViewBinding(final UserDreamExchangeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is not a TextView, so a layout without
    // it fails at bind time.
    target.txtDreamExchangeExplain = Utils.findRequiredViewAsType(source, R.id.txt_dream_exchange_explain, "field 'txtDreamExchangeExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_rewards, "method 'onClickBtnGetRewards'");
    view7f0900c0 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnGetRewards();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back_btn, "method 'onClickBtnBack'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnBack();
      }
    });
  }

  @Override
  public void unbind() {
    UserDreamExchangeDialogFragment target = this.target;
    // A repeated unbind fails here instead of acting on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDreamExchangeExplain = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
  }
}
