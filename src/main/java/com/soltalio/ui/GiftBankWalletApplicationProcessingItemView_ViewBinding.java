/*
 * Fills a processing wallet item's date, gem and point texts from its layout, and reset clears
 * them again. Each view is required to be a TextView.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GiftBankWalletApplicationProcessingItemView_ViewBinding implements Unbinder {
  private final GiftBankWalletApplicationProcessingItemView target;
  public GiftBankWalletApplicationProcessingItemView_ViewBinding(final com.soltalio.ui.GiftBankWalletApplicationProcessingItemView target, View source) {
    this.target = target;
    View view;
    // The three lookups are independent. A missing id throws at once and leaves later fields
    // unset.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = (android.widget.TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_gem, "field 'txtGem'");
    target.txtGem = (android.widget.TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_point, "field 'txtPoint'");
    target.txtPoint = (android.widget.TextView) view;
  }

  /**
   * Delegates entirely to reset.
   */
  @Override public void unbind() { reset(target); }

  /**
   * Clears the three text fields set by the constructor.
   */
  public static void reset(com.soltalio.ui.GiftBankWalletApplicationProcessingItemView target) {
    target.txtDate = null;
    target.txtGem = null;
    target.txtPoint = null;
  }
}
