/*
 * Binds three views of the news layout into NewsFragment's fields on construction, and unbind
 * nulls them again through reset. The list and swipe-refresh views are cast to their widget types.
 */
package com.soltalio.fragments;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * After reset, mListView is null, which the success callback in NewsFragment checks before
 * touching the list.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private final NewsFragment target;
  public NewsFragment_ViewBinding(final com.soltalio.fragments.NewsFragment target, View source) {
    this.target = target;
    target.mListView = (android.widget.ListView) Utils.findRequiredView(source, R.id.news_list, "field 'mListView'");
    // There is no cast here, so mLoading stays a plain View and the overlay may be any view type
    // in the layout.
    target.mLoading = Utils.findRequiredView(source, R.id.loading_overlay, "field 'mLoading'");
    target.mSwipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) Utils.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  public static void reset(com.soltalio.fragments.NewsFragment target) {
    target.mListView = null;
    target.mLoading = null;
    target.mSwipeRefresh = null;
  }
  @Override public void unbind() { reset(target); }
}
