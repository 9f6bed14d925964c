package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class MobileRechargeOrderOptionView_ViewBinding implements Unbinder {
  private final MobileRechargeOrderOptionView target;
  @Override public void unbind() { reset(target); }
  /**
   * Sets both fields during initLayout, which bindData relies on.
   */
  public MobileRechargeOrderOptionView_ViewBinding(final com.soltalio.ui.MobileRechargeOrderOptionView target, View source) {
    this.target = target;
    target.txtOption = (TextView) Utils.findRequiredView(source, 2131690541, "field 'txtOption'");
    target.btnCharge = (TextView) Utils.findRequiredView(source, 2131690542, "field 'btnCharge'");
  }

  public static void reset(com.soltalio.ui.MobileRechargeOrderOptionView target) {
    target.txtOption = null;
    target.btnCharge = null;
  }
}
