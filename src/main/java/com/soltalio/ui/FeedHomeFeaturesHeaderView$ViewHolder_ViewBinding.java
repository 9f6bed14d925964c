/*
 * Fills the home-features ViewHolder's photo, title and click area from its layout, and reset
 * clears them.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class FeedHomeFeaturesHeaderView$ViewHolder_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedHomeFeaturesHeaderView.ViewHolder target;
  /**
   * No anonymous listener captures target here, so the parameter does not need to be final as in
   * the other bindings.
   */
  public FeedHomeFeaturesHeaderView$ViewHolder_ViewBinding(com.soltalio.ui.FeedHomeFeaturesHeaderView.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto'");
    target.mImgPhoto = (com.soltalio.ui.PhotoView) view;
    view = Utils.findRequiredView(source, R.id.txt_feature_title, "field 'mTxtFeatureTitle'");
    target.mTxtFeatureTitle = (android.widget.TextView) view;
    view = Utils.findRequiredView(source, R.id.clicker_feature, "field 'mClickerFeature'");
    // Stored as a plain View without a cast or a listener.
    target.mClickerFeature = view;
  }

  /**
   * Nulls the three fields the constructor assigned.
   */
  public static void reset(com.soltalio.ui.FeedHomeFeaturesHeaderView.ViewHolder target) {
    target.mImgPhoto = null;
    target.mTxtFeatureTitle = null;
    target.mClickerFeature = null;
  }
  @Override public void unbind() { reset(target); }
}
