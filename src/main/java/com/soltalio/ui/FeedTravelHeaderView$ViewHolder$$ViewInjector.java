package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedTravelHeaderView$ViewHolder$$ViewInjector {
  /**
   * The source is the inflated "see more" row. A missing container_see_more fails here.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedTravelHeaderView.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container_see_more, "field 'containerSeeMore'");
    target.containerSeeMore = (RelativeLayout) view;
  }

  public static void reset(com.soltalio.ui.FeedTravelHeaderView.ViewHolder target) {
    target.containerSeeMore = null;
  }
}
