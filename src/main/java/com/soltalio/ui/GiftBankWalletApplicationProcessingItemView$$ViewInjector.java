package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.soltalio.R;

public class GiftBankWalletApplicationProcessingItemView$$ViewInjector {
  /**
   * Binds the date, gem and point text views from source. Each id must exist in the layout or the
   * lookup fails.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.GiftBankWalletApplicationProcessingItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txt_gem, "field 'txtGem'");
    target.txtGem = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txt_point, "field 'txtPoint'");
    target.txtPoint = (android.widget.TextView) view;
  }

  /**
   * Drops the three view references held by target.
   */
  public static void reset(com.soltalio.ui.GiftBankWalletApplicationProcessingItemView target) {
    target.txtDate = null;
    target.txtGem = null;
    target.txtPoint = null;
  }
}
