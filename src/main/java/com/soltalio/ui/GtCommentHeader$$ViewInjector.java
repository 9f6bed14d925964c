package com.soltalio.ui;

import butterknife.ButterKnife.Finder;

public class GtCommentHeader$$ViewInjector {
  /**
   * Fills the two view fields by id. reset() sets them back to null.
   */
  public static void inject(Finder finder, com.soltalio.ui.GtCommentHeader target, Object source) {
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) finder.a(source, 2131690203, "field 'userInfo'");
    target.mGtItemView = (com.soltalio.ui.GtItemView) finder.a(source, 2131690204, "field 'mGtItemView'");
  }

  public static void reset(com.soltalio.ui.GtCommentHeader target) {
    target.userInfo = null;
    target.mGtItemView = null;
  }
}
