/*
 * Fills a ViewHolder's photo, title and clickable area from one feature item's layout. reset
 * clears all three references.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * The dollar sign in the class name marks the ViewHolder as a nested class of
 * FeedFeatureHeaderView, which this binding addresses as FeedFeatureHeaderView.ViewHolder.
 */
public class FeedFeatureHeaderView$ViewHolder_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedFeatureHeaderView.ViewHolder target;
  public FeedFeatureHeaderView$ViewHolder_ViewBinding(final com.soltalio.ui.FeedFeatureHeaderView.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
    target.imgPhoto = (com.soltalio.ui.PhotoView) view;
    view = Utils.findRequiredView(source, R.id.txt_feature_title, "field 'txtFeatureTitle'");
    target.txtFeatureTitle = (TextView) view;
    view = Utils.findRequiredView(source, R.id.clicker_feature, "field 'clickerFeature'");
    // clickerFeature is stored as a plain View with no cast, and no listener is attached here.
    target.clickerFeature = view;
  }

  /**
   * This clears only the holder's fields. The views themselves stay in their layout.
   */
  public static void reset(com.soltalio.ui.FeedFeatureHeaderView.ViewHolder target) {
    target.imgPhoto = null;
    target.txtFeatureTitle = null;
    target.clickerFeature = null;
  }
  @Override public void unbind() { reset(target); }
}
