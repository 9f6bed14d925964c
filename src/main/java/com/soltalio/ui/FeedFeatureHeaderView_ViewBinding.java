/*
 * Binds the feature header's containers, rows, landscape slot and four numbered feature slots to
 * the view's fields by id. The lookups run in the order shown, and the first missing id throws
 * before later fields are set. reset returns all ten fields to null.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedFeatureHeaderView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedFeatureHeaderView target;
  public FeedFeatureHeaderView_ViewBinding(final com.soltalio.ui.FeedFeatureHeaderView target, View source) {
    this.target = target;
    View view;
    // containerItems and the horizontal scrollView are bound here alongside the two feature rows
    // further down. The layout must contain all of them, because every lookup is required.
    view = Utils.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (HorizontalScrollView) view;
    view = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    target.containerRoot = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.feature_row_top, "field 'featureRowTop'");
    target.featureRowTop = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.feature_row_bottom, "field 'featureRowBottom'");
    target.featureRowBottom = (LinearLayout) view;
    // featureLandscape and feature1 to feature4 must each be FeedFeatureView instances. The casts
    // fail with ClassCastException otherwise.
    view = Utils.findRequiredView(source, R.id.feature_landscape, "field 'featureLandscape'");
    target.featureLandscape = (com.soltalio.ui.FeedFeatureView) view;
    // feature_1 to feature_4 are mapped to feature1 to feature4 in order, so each field refers to
    // the slot with the matching number.
    view = Utils.findRequiredView(source, R.id.feature_1, "field 'feature1'");
    target.feature1 = (com.soltalio.ui.FeedFeatureView) view;
    view = Utils.findRequiredView(source, R.id.feature_2, "field 'feature2'");
    target.feature2 = (com.soltalio.ui.FeedFeatureView) view;
    view = Utils.findRequiredView(source, R.id.feature_3, "field 'feature3'");
    target.feature3 = (com.soltalio.ui.FeedFeatureView) view;
    view = Utils.findRequiredView(source, R.id.feature_4, "field 'feature4'");
    target.feature4 = (com.soltalio.ui.FeedFeatureView) view;
  }

  /**
   * This covers all ten fields, keeping reset in step with the constructor's assignments.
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
  @Override public void unbind() { reset(target); }
}
