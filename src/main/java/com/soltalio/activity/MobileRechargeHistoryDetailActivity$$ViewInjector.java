package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

public class MobileRechargeHistoryDetailActivity$$ViewInjector {
  /**
   * Binds the toolbar by resource id. reset clears it so the view is not held after unbinding.
   */
  public static void inject(ButterKnife.Finder finder, final MobileRechargeHistoryDetailActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, 2131689617, "field 'toolbar'");
  }

  public static void reset(MobileRechargeHistoryDetailActivity target) {
    target.toolbar = null;
  }
}
