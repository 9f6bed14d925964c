package com.soltalio.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedFeatureHeaderView$$ViewInjector {
  /**
   * Binds all ten fields. A missing id throws with the field name, and a wrong view type fails on
   * the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedFeatureHeaderView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    target.containerRoot = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.feature_row_top, "field 'featureRowTop'");
    target.featureRowTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.feature_row_bottom, "field 'featureRowBottom'");
    target.featureRowBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.feature_landscape, "field 'featureLandscape'");
    // The layout must declare these as FeedFeatureView, because the header reaches into their
    // imgPhoto and calls bindData on them.
    target.featureLandscape = (com.soltalio.ui.FeedFeatureView) view;
    view = finder.findRequiredView(source, R.id.feature_1, "field 'feature1'");
    target.feature1 = (com.soltalio.ui.FeedFeatureView) view;
    view = finder.findRequiredView(source, R.id.feature_2, "field 'feature2'");
    target.feature2 = (com.soltalio.ui.FeedFeatureView) view;
    view = finder.findRequiredView(source, R.id.feature_3, "field 'feature3'");
    target.feature3 = (com.soltalio.ui.FeedFeatureView) view;
    view = finder.findRequiredView(source, R.id.feature_4, "field 'feature4'");
    target.feature4 = (com.soltalio.ui.FeedFeatureView) view;
  }

  /**
   * Drops every view reference, so the header must not be bound again after this.
   */
  public static void reset(com.soltalio.ui.FeedFeatureHeaderView target) {
    target.containerItems = null;
    target.scrollView = null;
    target.containerRoot = null;
    target.featureRowTop = null;
    target.featureRowBottom = null;
    target.featureLandscape = null;
    target.feature1 = null;
    target.feature2 = null;
    target.feature3 = null;
    target.feature4 = null;
  }
}
