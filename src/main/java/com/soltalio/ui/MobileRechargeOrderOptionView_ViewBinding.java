/*
 * Stores the option text and the charge button of a recharge option row in the target's fields,
 * and nulls them again through reset when unbound.
 */
package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class MobileRechargeOrderOptionView_ViewBinding implements Unbinder {
  /**
   * Final, so the binding keeps this target even after unbind.
   */
  private final MobileRechargeOrderOptionView target;
  @Override public void unbind() { reset(target); }
  /**
   * Sets both fields during initLayout, which bindData relies on.
   */
  public MobileRechargeOrderOptionView_ViewBinding(final com.soltalio.ui.MobileRechargeOrderOptionView target, View source) {
    this.target = target;
    target.txtOption = (TextView) Utils.findRequiredView(source, R.id.txt_option, "field 'txtOption'");
    // btnCharge is bound only as a TextView; no click listener is attached in this binding.
    target.btnCharge = (TextView) Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge'");
  }

  /**
   * Repeat calls are harmless, as it only writes nulls.
   */
  public static void reset(com.soltalio.ui.MobileRechargeOrderOptionView target) {
    target.txtOption = null;
    target.btnCharge = null;
  }
}
