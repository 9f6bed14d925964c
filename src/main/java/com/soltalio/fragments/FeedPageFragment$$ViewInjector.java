package com.soltalio.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class FeedPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedPageFragment target, Object source) {
    target.mListViewFeed = (ListView) finder.findRequiredView(source, R.id.listview_feed, "field 'mListViewFeed'");
    target.mTxtFeedEmpty = (TextView) finder.findRequiredView(source, R.id.txt_feed_empty, "field 'mTxtFeedEmpty'");
    target.mContainerNetworkError = (NetworkErrorRetryView) finder.findRequiredView(source, R.id.container_network_error, "field 'mContainerNetworkError'");
    target.refresh = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView. Code that runs later must null-check these
   * fields.
   */
  public static void reset(FeedPageFragment target) {
    target.mListViewFeed = null;
    target.mTxtFeedEmpty = null;
    target.mContainerNetworkError = null;
    target.refresh = null;
  }
}
