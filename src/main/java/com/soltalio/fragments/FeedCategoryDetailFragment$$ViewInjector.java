package com.soltalio.fragments;

import android.widget.FrameLayout;

import butterknife.ButterKnife$Finder;

import com.soltalio.ui.ShareControl;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

/**
 * Assigns the fragment's view fields from the given source by resource id; the quoted field names
 * label each lookup.
 */
public class FeedCategoryDetailFragment$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final com.soltalio.fragments.FeedCategoryDetailFragment target, Object source) {
    target.shareControl = (ShareControl) finder.a(source, 2131689650, "field 'shareControl'");
    target.gridView = (HeaderFooterGridView) finder.a(source, 2131690018, "field 'gridView'");
    target.networkErrorLayout = finder.a(source, 2131690020, "field 'networkErrorLayout'");
    target.btnRetry = finder.a(source, 2131689842, "field 'btnRetry'");
    target.networkLoadingLayout = (FrameLayout) finder.a(source, 2131690021, "field 'networkLoadingLayout'");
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
}
