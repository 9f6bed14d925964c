package com.soltalio.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

public class MobileRechargeOrderOptionView$$ViewInjector {
  /**
   * Sets both fields during initLayout, which bindData relies on.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.MobileRechargeOrderOptionView target, Object source) {
    target.txtOption = (TextView) finder.a(source, 2131690541, "field 'txtOption'");
    target.btnCharge = (TextView) finder.a(source, 2131690542, "field 'btnCharge'");
  }

  public static void reset(com.soltalio.ui.MobileRechargeOrderOptionView target) {
    target.txtOption = null;
    target.btnCharge = null;
  }
}
