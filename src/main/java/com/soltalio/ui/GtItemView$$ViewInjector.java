package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the seven view fields by resource id. Each lookup carries the field name for the error
 * reported when a view is missing.
 */
public class GtItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.GtItemView target, Object source) {
    target.mImgBackground = (ImageView) finder.a(source, 2131690057, "field 'mImgBackground'");
    target.mTxtCategoryLabel = (TextView) finder.a(source, 2131690511, "field 'mTxtCategoryLabel'");
    target.mLayoutTargetLabel = finder.a(source, 2131690512, "field 'mLayoutTargetLabel'");
    target.mTxtTargetLabel = (CountryTextView) finder.a(source, 2131690514, "field 'mTxtTargetLabel'");
    // Both the caption and the translation button must be bound, because bindData links them
    // together.
    target.mTxtCaption = (TranslationToggleTextView) finder.a(source, 2131690209, "field 'mTxtCaption'");
    target.mBtnTranslation = (TranslationToggleButtonView) finder.a(source, 2131690207, "field 'mBtnTranslation'");
    target.mTxtCommentsCount = (TextView) finder.a(source, 2131690515, "field 'mTxtCommentsCount'");
  }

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
