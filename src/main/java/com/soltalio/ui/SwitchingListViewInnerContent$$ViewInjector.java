package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

public class SwitchingListViewInnerContent$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.SwitchingListViewInnerContent target, Object source) {
    // Fields are package-private so this class can assign them. The inflated layout must contain
    // both ids.
    target.mListViewList = (android.widget.ListView) finder.a(source, R.id.listViewList, "field 'mListViewList'");
    target.mContainerNetworkError = (com.soltalio.ui.NetworkErrorRetryView) finder.a(source, R.id.containerNetworkError, "field 'mContainerNetworkError'");
  }

  /**
   * Nulling the fields drops the view references; renderView checks mListViewList for this.
   */
  public static void reset(com.soltalio.ui.SwitchingListViewInnerContent target) {
    target.mListViewList = null;
    target.mContainerNetworkError = null;
  }
}
