/*
 * Binds the single "see more" container of a travel header row to its ViewHolder, and drops it
 * again on unbind.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedTravelHeaderView$ViewHolder_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedTravelHeaderView.ViewHolder target;
  /**
   * The source is the inflated "see more" row. A missing container_see_more fails here.
   */
  public FeedTravelHeaderView$ViewHolder_ViewBinding(final com.soltalio.ui.FeedTravelHeaderView.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.container_see_more, "field 'containerSeeMore'");
    // The cast requires a RelativeLayout under this id.
    target.containerSeeMore = (RelativeLayout) view;
  }

  /**
   * Nulls the only field, after which the holder has no view.
   */
  public static void reset(com.soltalio.ui.FeedTravelHeaderView.ViewHolder target) {
    target.containerSeeMore = null;
  }
  @Override public void unbind() { reset(target); }
}
