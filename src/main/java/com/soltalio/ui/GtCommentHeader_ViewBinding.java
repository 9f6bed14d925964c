package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class GtCommentHeader_ViewBinding implements Unbinder {
  private final GtCommentHeader target;
  /**
   * Fills the two view fields by id. reset() sets them back to null.
   */
  public GtCommentHeader_ViewBinding(com.soltalio.ui.GtCommentHeader target, View source) {
    this.target = target;
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) Utils.findRequiredView(source, 2131690203, "field 'userInfo'");
    target.mGtItemView = (com.soltalio.ui.GtItemView) Utils.findRequiredView(source, 2131690204, "field 'mGtItemView'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.GtCommentHeader target) {
    target.userInfo = null;
    target.mGtItemView = null;
  }
}
