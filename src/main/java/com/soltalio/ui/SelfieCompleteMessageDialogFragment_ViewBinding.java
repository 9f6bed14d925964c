/*
 * Wires a SelfieCompleteMessageDialogFragment to its layout. The preview image goes into
 * imgFeedPhoto, while txt_cancel and txt_ok only receive listeners that call onClickNotPost and
 * onClickPost.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds the preview image and two buttons. The buttons keep no field, only click handlers.
 */
public class SelfieCompleteMessageDialogFragment_ViewBinding implements Unbinder {
  private final SelfieCompleteMessageDialogFragment target;
  public SelfieCompleteMessageDialogFragment_ViewBinding(final com.soltalio.ui.SelfieCompleteMessageDialogFragment target, View source) {
    this.target = target;
    // The view variable is reused for every lookup, so each listener is set right after its own
    // lookup, before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.img_feed_photo, "field 'imgFeedPhoto'");
    // The cast throws a ClassCastException if img_feed_photo is not a PhotoView in the layout.
    target.imgFeedPhoto = (PhotoView) view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickNotPost'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNotPost();
        }
      });
    // Each anonymous listener captures the final target, so after reset a tap still reaches the
    // fragment's handler.
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickPost'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPost();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  /**
   * imgFeedPhoto is the only bound field, so it is the only one cleared.
   */
  public static void reset(com.soltalio.ui.SelfieCompleteMessageDialogFragment target) {
    target.imgFeedPhoto = null;
  }
}
