package com.soltalio.ui;

import butterknife.ButterKnife.Finder;

public class GtItemCardView$$ViewInjector {
  /**
   * mGtItem and userInfo are looked up by the same ids GtCommentHeader uses for its views. reset()
   * sets all four fields back to null.
   */
  public static void inject(Finder finder, com.soltalio.ui.GtItemCardView target, Object source) {
    target.mGtItem = (com.soltalio.ui.GtItemView) finder.a(source, 2131690204, "field 'mGtItem'");
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) finder.a(source, 2131690203, "field 'userInfo'");
    target.mClicker = finder.a(source, 2131690268, "field 'mClicker'");
    target.mCommentButton = finder.a(source, 2131690516, "field 'mCommentButton'");
  }

  public static void reset(com.soltalio.ui.GtItemCardView target) {
    target.mGtItem = null;
    target.userInfo = null;
    target.mClicker = null;
    target.mCommentButton = null;
  }
}
