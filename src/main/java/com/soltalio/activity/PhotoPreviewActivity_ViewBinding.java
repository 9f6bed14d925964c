/*
 * Copies the preview activity's views out of a root view into its public fields and wires four of
 * those views to the activity's click handlers. The two-argument constructor does every lookup and
 * listener hookup, and unbind undoes them. Each lookup goes through ButterKnife's required-view
 * helpers, so a missing id or a view of the wrong class stops construction with an exception
 * naming the field. The four view fields exist only so unbind can detach the listeners it
 * attached. unbind may run once per instance, because a second call finds target already null and
 * throws.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; set in the constructor and nulled by unbind, which uses
   * the null as its "already cleared" marker.
   */
  public PhotoPreviewActivity target;

  /**
   * Keeps the shop-frame view so unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  public View view7f09038b;

  public View view7f09038a;

  public View view7f0907e8;

  public View view7f0900a4;

  /**
   * Convenience form that binds against the whole window, so setContentView must have run first or
   * the required lookups will fail.
   */
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `source` is the root searched for every id; target is final so the anonymous listeners below
   * can call back into it.
   */
  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A layout that lacks img_preview, or holds a
    // non-ImageView there, throws before any later field is assigned.
    target.image = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'image'", ImageView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.container_ad, "field 'adContainer'", FrameLayout.class);
    target.extraItemContainer = Utils.findRequiredViewAsType(source, R.id.container_extra_item, "field 'extraItemContainer'", LinearLayout.class);
    target.profilePictureFrameContainer = Utils.findRequiredViewAsType(source, R.id.container_profile_picture_frame, "field 'profilePictureFrameContainer'", RelativeLayout.class);
    target.profilePictureFrameImageView = Utils.findRequiredViewAsType(source, R.id.img_profile_picture_frame, "field 'profilePictureFrameImageView'", ImageView.class);
    target.profilePictureFrameImageTextView = Utils.findRequiredViewAsType(source, R.id.txt_profile_picture_frame, "field 'profilePictureFrameImageTextView'", TextView.class);
    // frameBorder and bannerBorder are kept as plain View, so no cast is checked for them.
    target.frameBorder = Utils.findRequiredView(source, R.id.border_frame, "field 'frameBorder'");
    // A view that is both a field and a click target is found once as plain View, cast for the
    // field, and kept raw for listener removal. The description string names both uses so a
    // failure message covers either.
    view = Utils.findRequiredView(source, R.id.img_shop_frame, "field 'shopFrameImageView' and method 'onClickImgShopFrame'");
    target.shopFrameImageView = Utils.castView(view, R.id.img_shop_frame, "field 'shopFrameImageView'", ImageView.class);
    view7f09038b = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap invokes
    // onClickImgShopFrame once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShopFrame();
      }
    });
    target.awardFrameTextView = Utils.findRequiredViewAsType(source, R.id.txt_award_frame, "field 'awardFrameTextView'", TextView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'bannerContainer'", RelativeLayout.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'bannerImageView'", ImageView.class);
    target.bannerTextView = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'bannerTextView'", TextView.class);
    target.bannerBorder = Utils.findRequiredView(source, R.id.border_banner, "field 'bannerBorder'");
    view = Utils.findRequiredView(source, R.id.img_shop_banner, "field 'shopBannerImageView' and method 'onClickImgShopBanner'");
    target.shopBannerImageView = Utils.castView(view, R.id.img_shop_banner, "field 'shopBannerImageView'", ImageView.class);
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShopBanner();
      }
    });
    target.awardBannerTextView = Utils.findRequiredViewAsType(source, R.id.txt_award_banner, "field 'awardBannerTextView'", TextView.class);
    target.videoPreviewContainer = Utils.findRequiredViewAsType(source, R.id.video_layout_container, "field 'videoPreviewContainer'", LinearLayout.class);
    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreview'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.video_controller, "field 'videoController' and method 'onClickVideoController'");
    target.videoController = Utils.castView(view, R.id.video_controller, "field 'videoController'", ImageView.class);
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoController();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_panel, "field 'loading'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // btn_close gets no field on the activity, only a click handler, so this reference is the sole
    // handle to it.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickBtnClose'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    // Guards against double unbinding; the target is read into a local first so the field can be
    // cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means a failure partway through still leaves a
    // second unbind call reporting the cleared state.
    this.target = null;

    target.image = null;
    target.adContainer = null;
    target.extraItemContainer = null;
    target.profilePictureFrameContainer = null;
    target.profilePictureFrameImageView = null;
    target.profilePictureFrameImageTextView = null;
    target.frameBorder = null;
    target.shopFrameImageView = null;
    target.awardFrameTextView = null;
    target.bannerContainer = null;
    target.bannerImageView = null;
    target.bannerTextView = null;
    target.bannerBorder = null;
    target.shopBannerImageView = null;
    target.awardBannerTextView = null;
    target.videoPreviewContainer = null;
    target.videoPreview = null;
    target.videoController = null;
    target.loading = null;
    target.progressBar = null;

    // Detaching each listener matters because every anonymous listener holds the activity; leaving
    // them attached would keep the activity reachable through the views.
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
