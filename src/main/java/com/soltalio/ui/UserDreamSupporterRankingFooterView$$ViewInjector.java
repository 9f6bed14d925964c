package com.soltalio.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the footer fields by view id. findRequiredView throws if the inflated layout lacks one of
 * these ids.
 */
public class UserDreamSupporterRankingFooterView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserDreamSupporterRankingFooterView target, Object source) {
    target.txtTitleSupportByYourself = (TextView) finder.findRequiredView(source, R.id.txt_title_support_by_yourself, "field 'txtTitleSupportByYourself'");
    target.itemSupportByYourself = (UserDreamSupporterRankingItemView) finder.findRequiredView(source, R.id.item_support_by_yourself, "field 'itemSupportByYourself'");
    target.txtTotal = (TextView) finder.findRequiredView(source, R.id.txt_total, "field 'txtTotal'");
  }

  /**
   * Nulls every bound field so no view stays referenced after unbinding.
   */
  public static void reset(UserDreamSupporterRankingFooterView target) {
    target.txtTitleSupportByYourself = null;
    target.itemSupportByYourself = null;
    target.txtTotal = null;
  }
}
