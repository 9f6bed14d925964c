package com.soltalio.fragments;

import butterknife.ButterKnife.Finder;

import com.soltalio.R;

/**
 * After reset, mListView is null, which the success callback in NewsFragment checks before
 * touching the list.
 */
public class NewsFragment$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.fragments.NewsFragment target, Object source) {
    target.mListView = (android.widget.ListView) finder.a(source, R.id.news_list, "field 'mListView'");
    target.mLoading = (android.view.View) finder.a(source, R.id.loading_overlay, "field 'mLoading'");
    target.mSwipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) finder.a(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  public static void reset(com.soltalio.fragments.NewsFragment target) {
    target.mListView = null;
    target.mLoading = null;
    target.mSwipeRefresh = null;
  }
}
