package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class GtItemCardView_ViewBinding implements Unbinder {
  private final GtItemCardView target;
  /**
   * mGtItem and userInfo are looked up by the same ids GtCommentHeader uses for its views. reset()
   * sets all four fields back to null.
   */
  public GtItemCardView_ViewBinding(com.soltalio.ui.GtItemCardView target, View source) {
    this.target = target;
    target.mGtItem = (com.soltalio.ui.GtItemView) Utils.findRequiredView(source, 2131690204, "field 'mGtItem'");
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) Utils.findRequiredView(source, 2131690203, "field 'userInfo'");
    target.mClicker = Utils.findRequiredView(source, 2131690268, "field 'mClicker'");
    target.mCommentButton = Utils.findRequiredView(source, 2131690516, "field 'mCommentButton'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.GtItemCardView target) {
    target.mGtItem = null;
    target.userInfo = null;
    target.mClicker = null;
    target.mCommentButton = null;
  }
}
