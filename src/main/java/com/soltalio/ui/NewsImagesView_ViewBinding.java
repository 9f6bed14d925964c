/*
 * Binds a NewsImagesView to its layout: four PhotoView fields for the image slots, a LinearLayout
 * container and two plain views are looked up under source and stored in the target. All four
 * images get listeners that call the same no-argument onClickCOntainerNewsImages, so that handler
 * receives nothing that tells it which image was tapped. reset nulls all seven fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class NewsImagesView_ViewBinding implements Unbinder {
  private final NewsImagesView target;
  public NewsImagesView_ViewBinding(final NewsImagesView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_news_image, "field 'mImgNewsImage' and method 'onClickCOntainerNewsImages'");
    target.mImgNewsImage = (PhotoView) view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on a
    // later main-thread message. That state is shared by every instance, so two quick taps on
    // different images can reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCOntainerNewsImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_news_image2, "field 'mImgNewsImage2' and method 'onClickCOntainerNewsImages'");
    target.mImgNewsImage2 = (PhotoView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCOntainerNewsImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_news_image3, "field 'mImgNewsImage3' and method 'onClickCOntainerNewsImages'");
    target.mImgNewsImage3 = (PhotoView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCOntainerNewsImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_news_image4, "field 'mImgNewsImage4' and method 'onClickCOntainerNewsImages'");
    target.mImgNewsImage4 = (PhotoView) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCOntainerNewsImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_small, "field 'mContainerSmall'");
    target.mContainerSmall = (LinearLayout) view;
    // The view is stored without a cast, so any view class under this id is accepted.
    view = Utils.findRequiredView(source, R.id.boader_middle, "field 'mBoaderMiddle'");
    target.mBoaderMiddle = view;
    view = Utils.findRequiredView(source, R.id.boader_small, "field 'mBoaderSmall'");
    target.mBoaderSmall = view;
  }

  @Override public void unbind() { reset(target); }
  public static void reset(NewsImagesView target) {
    target.mImgNewsImage = null;
    target.mImgNewsImage2 = null;
    target.mImgNewsImage3 = null;
    target.mImgNewsImage4 = null;
    target.mContainerSmall = null;
    target.mBoaderMiddle = null;
    target.mBoaderSmall = null;
  }
}
