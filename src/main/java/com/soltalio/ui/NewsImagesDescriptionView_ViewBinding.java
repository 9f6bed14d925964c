/*
 * Turns an inflated news images description layout into working members of a
 * NewsImagesDescriptionView. The constructor resolves each id against the source view and either
 * assigns the view to a field or routes its taps to a no-argument handler on the target. Unbind
 * later undoes the field part.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Besides assigning fields, wires the show-all and three share views to their handlers through
 * DebouncingOnClickListener. Those views get listeners but no fields.
 */
public class NewsImagesDescriptionView_ViewBinding implements Unbinder {
  /**
   * Final and set once, so both the listeners and unbind act on this same instance.
   */
  private final NewsImagesDescriptionView target;
  public NewsImagesDescriptionView_ViewBinding(final NewsImagesDescriptionView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.share_container, "field 'mShareContainer'");
    target.mShareContainer = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.container_news_images, "field 'mContainerNewsImages'");
    target.mContainerNewsImages = (NewsImagesView) view;
    view = Utils.findRequiredView(source, R.id.txt_news_description, "field 'mTxtNewsDescription'");
    target.mTxtNewsDescription = (TextView) view;
    // Here the quoted text says "method" rather than "field", so a missing txt_show_all throws an
    // error that names onClickTxtShowAll.
    view = Utils.findRequiredView(source, R.id.txt_show_all, "method 'onClickTxtShowAll'");
    // ButterKnife's debounce flag is shared by all its listeners. A tap here therefore also makes
    // taps on the share icons be ignored until the flag is reset on a later frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is ignored, because each handler takes no arguments.
      @Override public void doClick(View p0) {
        target.onClickTxtShowAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_facebook, "method 'onClickImgShareFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShareFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_twitter, "method 'onClickImgShareTwitter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShareTwitter();
      }
    });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Clears only the three fields; the click listeners set in inject stay on their views and still
   * call the target.
   */
  public static void reset(NewsImagesDescriptionView target) {
    target.mShareContainer = null;
    target.mContainerNewsImages = null;
    target.mTxtNewsDescription = null;
  }
}
