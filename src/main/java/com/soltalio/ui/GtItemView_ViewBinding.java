/*
 * Binds the item's background, labels, caption, translation button and comment count to its fields
 * by id. Each lookup is required and cast to its widget type. reset nulls all seven fields.
 */
package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtItemView_ViewBinding implements Unbinder {
  private final GtItemView target;
  public GtItemView_ViewBinding(final com.soltalio.ui.GtItemView target, View source) {
    this.target = target;
    // Each field is assigned straight from the lookup. A missing id throws IllegalStateException
    // with the description, and a wrong type throws ClassCastException.
    target.mImgBackground = (ImageView) Utils.findRequiredView(source, R.id.img_background, "field 'mImgBackground'");
    target.mTxtCategoryLabel = (TextView) Utils.findRequiredView(source, R.id.txt_category_label, "field 'mTxtCategoryLabel'");
    // mLayoutTargetLabel is kept as a plain View, while the label text inside it is cast to
    // CountryTextView.
    target.mLayoutTargetLabel = Utils.findRequiredView(source, R.id.layout_target_label, "field 'mLayoutTargetLabel'");
    // The short names CountryTextView and TranslationToggleTextView resolve within this package,
    // com.soltalio.ui.
    target.mTxtTargetLabel = (CountryTextView) Utils.findRequiredView(source, R.id.txt_target_label, "field 'mTxtTargetLabel'");
    target.mTxtCaption = (TranslationToggleTextView) Utils.findRequiredView(source, R.id.txt_caption, "field 'mTxtCaption'");
    target.mBtnTranslation = (TranslationToggleButtonView) Utils.findRequiredView(source, R.id.btn_toggle_translation, "field 'mBtnTranslation'");
    target.mTxtCommentsCount = (TextView) Utils.findRequiredView(source, R.id.txt_comments_count, "field 'mTxtCommentsCount'");
  }

  @Override public void unbind() { reset(target); }

  /**
   * Clears all seven fields set by the constructor.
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
