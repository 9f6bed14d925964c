/*
 * Binds the footer of a supporter ranking: a title and an item view for the user's own support,
 * plus a total text, each found by id in source. Nothing is listened to, so unbind only nulls
 * these three fields.
 */
package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class UserDreamSupporterRankingFooterView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.UserDreamSupporterRankingFooterView target;
  public UserDreamSupporterRankingFooterView_ViewBinding(final UserDreamSupporterRankingFooterView target, View source) {
    this.target = target;
    // A missing id throws, and the field name appears in the message.
    target.txtTitleSupportByYourself = (TextView) Utils.findRequiredView(source, R.id.txt_title_support_by_yourself, "field 'txtTitleSupportByYourself'");
    target.itemSupportByYourself = (UserDreamSupporterRankingItemView) Utils.findRequiredView(source, R.id.item_support_by_yourself, "field 'itemSupportByYourself'");
    target.txtTotal = (TextView) Utils.findRequiredView(source, R.id.txt_total, "field 'txtTotal'");
  }

  public static void reset(UserDreamSupporterRankingFooterView target) {
    target.txtTitleSupportByYourself = null;
    target.itemSupportByYourself = null;
    target.txtTotal = null;
  }
  @Override public void unbind() { reset(target); }
}
