package com.soltalio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedTravelHeaderView$$ViewInjector {
  /**
   * Binds the header's two containers. A missing id or wrong type fails here rather than leaving a
   * null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedTravelHeaderView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    target.containerRoot = (FrameLayout) view;
  }

  public static void reset(com.soltalio.ui.FeedTravelHeaderView target) {
    target.containerItems = null;
    target.containerRoot = null;
  }
}
