/*
 * Binds a FeedCategoryDetailFragment to five required views stored in its fields, with no click
 * handlers. reset nulls the same five fields when unbind is called.
 */
package com.soltalio.fragments;

import android.widget.FrameLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.ui.ShareControl;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;
import com.soltalio.R;

public class FeedCategoryDetailFragment_ViewBinding implements Unbinder {
  private final FeedCategoryDetailFragment target;
  public FeedCategoryDetailFragment_ViewBinding(final com.soltalio.fragments.FeedCategoryDetailFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source.
    target.shareControl = (ShareControl) Utils.findRequiredView(source, R.id.share_control, "field 'shareControl'");
    target.gridView = (HeaderFooterGridView) Utils.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    // networkErrorLayout and btnRetry are kept as plain View, so no cast can fail for them.
    // btn_retry gets no listener here.
    target.networkErrorLayout = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.btnRetry = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'");
    // The cast to FrameLayout throws if the loading layout uses another view type.
    target.networkLoadingLayout = (FrameLayout) Utils.findRequiredView(source, R.id.network_loading_layout, "field 'networkLoadingLayout'");
  }

  public static void reset(com.soltalio.fragments.FeedCategoryDetailFragment target) {
    target.shareControl = null;
    target.gridView = null;
    target.networkErrorLayout = null;
    target.btnRetry = null;
    target.networkLoadingLayout = null;
  }
  /**
   * Delegates to reset; running it more than once only repeats the null assignments.
   */
  @Override public void unbind() { reset(target); }
}
