/*
 * Binds a RedeemPointDialogFragment to its title and description TextViews and to the redeem
 * button. The button is stored as a TextView and also calls onClickBtnPayPoint through a debounced
 * listener. reset clears the three fields on unbind.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class RedeemPointDialogFragment_ViewBinding implements Unbinder {
  private final RedeemPointDialogFragment target;
  public RedeemPointDialogFragment_ViewBinding(final RedeemPointDialogFragment target, View source) {
    this.target = target;
    // Each lookup throws when its id is absent, and each cast throws if the view is not a
    // TextView.
    target.txtTitle = ((TextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"));
    target.txtDescription = ((TextView) Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'"));
    View view;
    // The handler name differs from the field name, but both come from this one view.
    view = Utils.findRequiredView(source, R.id.btn_redeem_point, "field 'btnRedeemPoint' and method 'onClickBtnPayPoint'");
    target.btnRedeemPoint = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPayPoint();
        }
      });
  }

  @Override public void unbind() { reset(target); }
  public static void reset(RedeemPointDialogFragment target) {
    target.txtTitle = null;
    target.txtDescription = null;
    target.btnRedeemPoint = null;
  }
}
