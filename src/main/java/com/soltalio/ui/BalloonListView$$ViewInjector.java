package com.soltalio.ui;

import android.widget.ListView;

import butterknife.ButterKnife$Finder;

public class BalloonListView$$ViewInjector {
  /**
   * mList is the only bound field, and it is cast to ListView.
   */
  public static void inject(ButterKnife$Finder finder, final BalloonListView target, Object source) {
    target.mList = (ListView) finder.a(source, 2131690464, "field 'mList'");
  }

  /**
   * Until inject runs again, methods that use mList throw NullPointerException.
   */
  public static void reset(BalloonListView target) {
    target.mList = null;
  }
}
