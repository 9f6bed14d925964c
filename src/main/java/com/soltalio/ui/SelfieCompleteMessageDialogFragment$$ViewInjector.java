package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * Binds the preview image and two buttons. The buttons keep no field, only click handlers.
 */
public class SelfieCompleteMessageDialogFragment$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.ui.SelfieCompleteMessageDialogFragment target, Object source) {
    View view;
    view = finder.a(source, 2131689961, "field 'imgFeedPhoto'");
    target.imgFeedPhoto = (PhotoView) view;
    view = finder.a(source, 2131689877, "method 'onClickNotPost'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNotPost();
        }
      });
    view = finder.a(source, 2131689878, "method 'onClickPost'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPost();
        }
      });
  }

  /**
   * imgFeedPhoto is the only bound field, so it is the only one cleared.
   */
  public static void reset(com.soltalio.ui.SelfieCompleteMessageDialogFragment target) {
    target.imgFeedPhoto = null;
  }
}
