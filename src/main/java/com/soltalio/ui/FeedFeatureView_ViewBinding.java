/*
 * Binds a single feature view's photo, title, clickable area and container to its fields. It uses
 * the same ids as the feature ViewHolder binding plus container_feature. reset nulls the four
 * fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedFeatureView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedFeatureView target;
  public FeedFeatureView_ViewBinding(final com.soltalio.ui.FeedFeatureView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
    target.imgPhoto = (com.soltalio.ui.PhotoView) view;
    view = Utils.findRequiredView(source, R.id.txt_feature_title, "field 'txtFeatureTitle'");
    target.txtFeatureTitle = (TextView) view;
    view = Utils.findRequiredView(source, R.id.clicker_feature, "field 'clickerFeature'");
    // Stored uncast as a View. Any listener on it is set outside this binding.
    target.clickerFeature = view;
    // This is the one lookup beyond those in FeedFeatureHeaderView$ViewHolder_ViewBinding. It
    // requires a RelativeLayout at container_feature.
    view = Utils.findRequiredView(source, R.id.container_feature, "field 'containerFeature'");
    target.containerFeature = (RelativeLayout) view;
  }

  /**
   * All four fields are cleared, in the same order they were set.
   */
  public static void reset(com.soltalio.ui.FeedFeatureView target) {
    target.imgPhoto = null;
    target.txtFeatureTitle = null;
    target.clickerFeature = null;
    target.containerFeature = null;
  }
  @Override public void unbind() { reset(target); }
}
