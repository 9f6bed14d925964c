/*
 * Binds a card's item view, user header, click area and comment button to its fields, and reset
 * sets them back to null.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtItemCardView_ViewBinding implements Unbinder {
  private final GtItemCardView target;
  /**
   * No listener captures target, so it is not declared final.
   */
  public GtItemCardView_ViewBinding(com.soltalio.ui.GtItemCardView target, View source) {
    this.target = target;
    target.mGtItem = (com.soltalio.ui.GtItemView) Utils.findRequiredView(source, R.id.gt_item_view, "field 'mGtItem'");
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) Utils.findRequiredView(source, R.id.user_info, "field 'userInfo'");
    // mClicker and mCommentButton are stored as plain Views with no cast. Any click handling on
    // them is set up elsewhere.
    target.mClicker = Utils.findRequiredView(source, R.id.clicker, "field 'mClicker'");
    target.mCommentButton = Utils.findRequiredView(source, R.id.comment_button, "field 'mCommentButton'");
  }

  @Override public void unbind() { reset(target); }

  /**
   * Clears the four fields, in the order they were assigned.
   */
  public static void reset(com.soltalio.ui.GtItemCardView target) {
    target.mGtItem = null;
    target.userInfo = null;
    target.mClicker = null;
    target.mCommentButton = null;
  }
}
