package com.soltalio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class FeedPhotoChooserDialogActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedPhotoChooserDialogActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "method 'onClickRoot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickRoot();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_choose_from_gallery, "method 'onClickBtnChooseFromGallery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickBtnChooseFromGallery();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'onClickBtnTakePhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickBtnTakePhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_take_video, "method 'onClickBtnTakeVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickBtnTakeVideo();
        }
      });
  }

  /**
   * Left empty because only click listeners are bound and no fields are injected.
   */
  public static void reset(FeedPhotoChooserDialogActivity target) {
  }
}
