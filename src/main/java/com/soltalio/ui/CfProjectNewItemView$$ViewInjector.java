package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the tile's four fields by id. findRequiredView throws when an id is missing, and a view of
 * another class fails the cast.
 */
public class CfProjectNewItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CfProjectNewItemView target, Object source) {
    target.containerPhoto = (androidx.cardview.widget.CardView) finder.findRequiredView(source, R.id.container_photo, "field 'containerPhoto'");
    target.imgEyecatch = (com.soltalio.ui.PhotoView) finder.findRequiredView(source, R.id.img_eyecatch, "field 'imgEyecatch'");
    target.txtGoalAmountDollars = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_goal_amount_dollars, "field 'txtGoalAmountDollars'");
    target.txtTitle = (com.soltalio.ui.TranslationToggleTextView) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
  }

  /**
   * Nulls all four fields so the tile stops holding its child views.
   */
  public static void reset(com.soltalio.ui.CfProjectNewItemView target) {
    target.containerPhoto = null;
    target.imgEyecatch = null;
    target.txtGoalAmountDollars = null;
    target.txtTitle = null;
  }
}
