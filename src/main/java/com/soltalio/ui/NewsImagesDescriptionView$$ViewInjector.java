package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Besides assigning fields, wires the show-all and three share views to their handlers through
 * DebouncingOnClickListener. Those views get listeners but no fields.
 */
public class NewsImagesDescriptionView$$ViewInjector {
  public static void inject(Finder finder, final NewsImagesDescriptionView target, Object source) {
    View view;
    view = finder.a(source, R.id.share_container, "field 'mShareContainer'");
    target.mShareContainer = (RelativeLayout) view;
    view = finder.a(source, R.id.container_news_images, "field 'mContainerNewsImages'");
    target.mContainerNewsImages = (NewsImagesView) view;
    view = finder.a(source, R.id.txt_news_description, "field 'mTxtNewsDescription'");
    target.mTxtNewsDescription = (TextView) view;
    view = finder.a(source, R.id.txt_show_all, "method 'onClickTxtShowAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTxtShowAll();
      }
    });
    view = finder.a(source, R.id.img_share, "method 'onClickImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShare();
      }
    });
    view = finder.a(source, R.id.img_share_facebook, "method 'onClickImgShareFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShareFacebook();
      }
    });
    view = finder.a(source, R.id.img_share_twitter, "method 'onClickImgShareTwitter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImgShareTwitter();
      }
    });
  }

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
