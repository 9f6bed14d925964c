package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class BalloonListProgressHeaderView_ViewBinding implements Unbinder {
  private final BalloonListProgressHeaderView target;
  /**
   * Fills the four view fields this header relies on. Only mTextLink is cast; the others stay
   * plain View.
   */
  public BalloonListProgressHeaderView_ViewBinding(final BalloonListProgressHeaderView target, View source) {
    this.target = target;
    target.mRoot = Utils.findRequiredView(source, 2131689747, "field 'mRoot'");
    target.mLoading = Utils.findRequiredView(source, 2131689677, "field 'mLoading'");
    target.mTextLink = (TextView) Utils.findRequiredView(source, 2131690465, "field 'mTextLink'");
    target.mClicker = Utils.findRequiredView(source, 2131690268, "field 'mClicker'");
  }

  /**
   * Until inject runs again, the header's methods throw NullPointerException.
   */
  public static void reset(BalloonListProgressHeaderView target) {
    target.mRoot = null;
    target.mLoading = null;
    target.mTextLink = null;
    target.mClicker = null;
  }
  @Override public void unbind() { reset(target); }
}
