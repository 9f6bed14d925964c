/*
 * Stores the inner list view and the network-error retry view of a SwitchingListViewInnerContent
 * from source into the target's fields, and clears both again on unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class SwitchingListViewInnerContent_ViewBinding implements Unbinder {
  private final SwitchingListViewInnerContent target;
  public SwitchingListViewInnerContent_ViewBinding(final com.soltalio.ui.SwitchingListViewInnerContent target, View source) {
    this.target = target;
    // Both lookups throw when their id is missing from source, so the layout must contain
    // listViewList and containerNetworkError.
    target.mListViewList = (android.widget.ListView) Utils.findRequiredView(source, R.id.listViewList, "field 'mListViewList'");
    target.mContainerNetworkError = (com.soltalio.ui.NetworkErrorRetryView) Utils.findRequiredView(source, R.id.containerNetworkError, "field 'mContainerNetworkError'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.SwitchingListViewInnerContent target) {
    target.mListViewList = null;
    target.mContainerNetworkError = null;
  }
}
