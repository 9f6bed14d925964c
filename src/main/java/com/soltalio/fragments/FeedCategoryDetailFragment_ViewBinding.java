package com.soltalio.fragments;

import android.widget.FrameLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.ui.ShareControl;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

/**
 * Assigns the fragment's view fields from the given source by resource id; the quoted field names
 * label each lookup.
 */
public class FeedCategoryDetailFragment_ViewBinding implements Unbinder {
  private final FeedCategoryDetailFragment target;
  public FeedCategoryDetailFragment_ViewBinding(final com.soltalio.fragments.FeedCategoryDetailFragment target, View source) {
    this.target = target;
    target.shareControl = (ShareControl) Utils.findRequiredView(source, 2131689650, "field 'shareControl'");
    target.gridView = (HeaderFooterGridView) Utils.findRequiredView(source, 2131690018, "field 'gridView'");
    target.networkErrorLayout = Utils.findRequiredView(source, 2131690020, "field 'networkErrorLayout'");
    target.btnRetry = Utils.findRequiredView(source, 2131689842, "field 'btnRetry'");
    target.networkLoadingLayout = (FrameLayout) Utils.findRequiredView(source, 2131690021, "field 'networkLoadingLayout'");
  }

  /**
   * Nulls every view field, so fragment code reached afterwards must check them for null, as
   * loadThreads does.
   */
  public static void reset(com.soltalio.fragments.FeedCategoryDetailFragment target) {
    target.shareControl = null;
    target.gridView = null;
    target.networkErrorLayout = null;
    target.btnRetry = null;
    target.networkLoadingLayout = null;
  }
  @Override public void unbind() { reset(target); }
}
