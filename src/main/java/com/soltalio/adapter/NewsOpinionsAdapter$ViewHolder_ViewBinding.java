/*
 * Binds an opinion row's views into NewsOpinionsAdapter's holder (the root and cover containers,
 * the close icon, the resend block with its text, and the NewsOpinionView), then nulls them on
 * unbind.
 */
package com.soltalio.adapter;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class NewsOpinionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private final NewsOpinionsAdapter.ViewHolder target;
  public NewsOpinionsAdapter$ViewHolder_ViewBinding(final NewsOpinionsAdapter.ViewHolder target, View source) {
    this.target = target;
    target.mContainerOpinionRoot = Utils.findRequiredView(source, R.id.containerOpinionRoot, "field 'mContainerOpinionRoot'");
    // mImgClose is bound from the id remove and mTxtResend from txt_containerResend; the
    // description strings carry the field names.
    target.mImgClose = (android.widget.ImageView) Utils.findRequiredView(source, R.id.remove, "field 'mImgClose'");
    target.mContainerResend = (android.widget.RelativeLayout) Utils.findRequiredView(source, R.id.containerResend, "field 'mContainerResend'");
    target.mTxtResend = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_containerResend, "field 'mTxtResend'");
    target.mNewsOpinionView = (com.soltalio.ui.NewsOpinionView) Utils.findRequiredView(source, R.id.newsOpinionView, "field 'mNewsOpinionView'");
    // Like the root, mContainerOpinionCover is stored without a cast, so its layout view may be of
    // any type.
    target.mContainerOpinionCover = Utils.findRequiredView(source, R.id.containerOpinionCover, "field 'mContainerOpinionCover'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(NewsOpinionsAdapter.ViewHolder target) {
    target.mContainerOpinionRoot = null;
    target.mImgClose = null;
    target.mContainerResend = null;
    target.mTxtResend = null;
    target.mNewsOpinionView = null;
    target.mContainerOpinionCover = null;
  }
}
