package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedNativeAdHorizontalScrollView$$ViewInjector {
  /**
   * Both containers are required. A missing id or wrong type fails at inject time.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedNativeAdHorizontalScrollView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.rootContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
  }

  public static void reset(com.soltalio.ui.FeedNativeAdHorizontalScrollView target) {
    target.rootContainer = null;
    target.containerItems = null;
  }
}
