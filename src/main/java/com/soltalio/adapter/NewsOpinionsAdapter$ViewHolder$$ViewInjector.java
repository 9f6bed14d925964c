package com.soltalio.adapter;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Sets the six ViewHolder fields from view ids in the opinion row, casting to each field's type;
 * the quoted text names the field.
 */
public class NewsOpinionsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsOpinionsAdapter.ViewHolder target, Object source) {
    target.mContainerOpinionRoot = finder.a(source, R.id.containerOpinionRoot, "field 'mContainerOpinionRoot'");
    target.mImgClose = (android.widget.ImageView) finder.a(source, R.id.remove, "field 'mImgClose'");
    target.mContainerResend = (android.widget.RelativeLayout) finder.a(source, R.id.containerResend, "field 'mContainerResend'");
    target.mTxtResend = (android.widget.TextView) finder.a(source, R.id.txt_containerResend, "field 'mTxtResend'");
    target.mNewsOpinionView = (com.soltalio.ui.NewsOpinionView) finder.a(source, R.id.newsOpinionView, "field 'mNewsOpinionView'");
    target.mContainerOpinionCover = finder.a(source, R.id.containerOpinionCover, "field 'mContainerOpinionCover'");
  }

  /**
   * Nulls every bound field, so the holder no longer refers to the row's views.
   */
  public static void reset(NewsOpinionsAdapter.ViewHolder target) {
    target.mContainerOpinionRoot = null;
    target.mImgClose = null;
    target.mContainerResend = null;
    target.mTxtResend = null;
    target.mNewsOpinionView = null;
    target.mContainerOpinionCover = null;
  }
}
