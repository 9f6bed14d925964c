package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

/**
 * Binds the seven view fields by resource id. Each lookup carries the field name for the error
 * reported when a view is missing.
 */
public class GtItemView_ViewBinding implements Unbinder {
  private final GtItemView target;
  public GtItemView_ViewBinding(final com.soltalio.ui.GtItemView target, View source) {
    this.target = target;
    target.mImgBackground = (ImageView) Utils.findRequiredView(source, 2131690057, "field 'mImgBackground'");
    target.mTxtCategoryLabel = (TextView) Utils.findRequiredView(source, 2131690511, "field 'mTxtCategoryLabel'");
    target.mLayoutTargetLabel = Utils.findRequiredView(source, 2131690512, "field 'mLayoutTargetLabel'");
    target.mTxtTargetLabel = (CountryTextView) Utils.findRequiredView(source, 2131690514, "field 'mTxtTargetLabel'");
    // Both the caption and the translation button must be bound, because bindData links them
    // together.
    target.mTxtCaption = (TranslationToggleTextView) Utils.findRequiredView(source, 2131690209, "field 'mTxtCaption'");
    target.mBtnTranslation = (TranslationToggleButtonView) Utils.findRequiredView(source, 2131690207, "field 'mBtnTranslation'");
    target.mTxtCommentsCount = (TextView) Utils.findRequiredView(source, 2131690515, "field 'mTxtCommentsCount'");
  }

  @Override public void unbind() { reset(target); }

  /**
   * Clears exactly the fields set by inject().
   */
  public static void reset(com.soltalio.ui.GtItemView target) {
    target.mImgBackground = null;
    target.mTxtCategoryLabel = null;
    target.mLayoutTargetLabel = null;
    target.mTxtTargetLabel = null;
    target.mTxtCaption = null;
    target.mBtnTranslation = null;
    target.mTxtCommentsCount = null;
  }
}
