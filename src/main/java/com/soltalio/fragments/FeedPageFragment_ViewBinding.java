/*
 * Assigns four views of the feed page from the source into the fragment: the list, the empty-state
 * text, the network error view and the pull-to-refresh layout. reset puts all four back to null
 * when unbind runs. Each lookup is required and cast, so the layout must hold every id with a
 * matching view class.
 */
package com.soltalio.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class FeedPageFragment_ViewBinding implements Unbinder {
  private final FeedPageFragment target;
  public FeedPageFragment_ViewBinding(final FeedPageFragment target, View source) {
    this.target = target;
    target.mListViewFeed = (ListView) Utils.findRequiredView(source, R.id.listview_feed, "field 'mListViewFeed'");
    target.mTxtFeedEmpty = (TextView) Utils.findRequiredView(source, R.id.txt_feed_empty, "field 'mTxtFeedEmpty'");
    target.mContainerNetworkError = (NetworkErrorRetryView) Utils.findRequiredView(source, R.id.container_network_error, "field 'mContainerNetworkError'");
    // The pull-to-refresh layout goes into the field named refresh, the only one of the four
    // without an m prefix.
    target.refresh = (SwipeRefreshLayout) Utils.findRequiredView(source, R.id.refresh, "field 'refresh'");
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
  @Override public void unbind() { reset(target); }
}
