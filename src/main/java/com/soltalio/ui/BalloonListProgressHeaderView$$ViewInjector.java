package com.soltalio.ui;

import android.widget.TextView;

import butterknife.ButterKnife$Finder;

public class BalloonListProgressHeaderView$$ViewInjector {
  /**
   * Fills the four view fields this header relies on. Only mTextLink is cast; the others stay
   * plain View.
   */
  public static void inject(ButterKnife$Finder finder, final BalloonListProgressHeaderView target, Object source) {
    target.mRoot = finder.a(source, 2131689747, "field 'mRoot'");
    target.mLoading = finder.a(source, 2131689677, "field 'mLoading'");
    target.mTextLink = (TextView) finder.a(source, 2131690465, "field 'mTextLink'");
    target.mClicker = finder.a(source, 2131690268, "field 'mClicker'");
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
}
