package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedFeatureHeaderView$ViewHolder$$ViewInjector {
  /**
   * source is the inflated item view. Each id must exist in it, or inject throws with the field
   * name.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedFeatureHeaderView.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
    target.imgPhoto = (com.soltalio.ui.PhotoView) view;
    view = finder.findRequiredView(source, R.id.txt_feature_title, "field 'txtFeatureTitle'");
    target.txtFeatureTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.clicker_feature, "field 'clickerFeature'");
    // Kept as a plain View because only its click listener is used.
    target.clickerFeature = view;
  }

  /**
   * Nulls the holder fields so the holder releases the item's views.
   */
  public static void reset(com.soltalio.ui.FeedFeatureHeaderView.ViewHolder target) {
    target.imgPhoto = null;
    target.txtFeatureTitle = null;
    target.clickerFeature = null;
  }
}
