/*
 * Wires the photo chooser dialog's four tappable views, the root and the gallery, photo and video
 * buttons, to their handlers in FeedPhotoChooserDialogActivity. No view is kept in a field, so
 * after construction the activity reaches these views only through its callbacks.
 */
package com.soltalio.activity;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class FeedPhotoChooserDialogActivity_ViewBinding implements Unbinder {
  private final FeedPhotoChooserDialogActivity target;
  public FeedPhotoChooserDialogActivity_ViewBinding(final FeedPhotoChooserDialogActivity target, View source) {
    this.target = target;
    View view;
    // The root view gets its own handler, so a tap on the root rather than on a button reaches
    // onClickRoot.
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickRoot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickRoot();
        }
      });
    // Each button lookup throws if its id is missing, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.btn_choose_from_gallery, "method 'onClickBtnChooseFromGallery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickBtnChooseFromGallery();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'onClickBtnTakePhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickBtnTakePhoto();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_take_video, "method 'onClickBtnTakeVideo'");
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
  /**
   * unbind delegates to the empty reset, so the four listeners stay attached after it.
   */
  @Override public void unbind() { reset(target); }
}
