package com.soltalio.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

public class MobileRechargeStatusView$$ViewInjector {
  /**
   * Fields must be bound before bindData, which the constructor does through this(context).
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.MobileRechargeStatusView target, Object source) {
    target.txtDate = (TextView) finder.a(source, 2131689781, "field 'txtDate'");
    target.txtMessage = (TextView) finder.a(source, 2131689794, "field 'txtMessage'");
  }

  public static void reset(com.soltalio.ui.MobileRechargeStatusView target) {
    target.txtDate = null;
    target.txtMessage = null;
  }
}
