package com.soltalio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NewsDetailTutorialActivity$$ViewInjector {
  /**
   * Both click targets use debouncing listeners, so a rapid second tap does not fire the handler
   * again.
   */
  public static void inject(ButterKnife.Finder finder, final NewsDetailTutorialActivity target, Object source) {
    View view;
    view = finder.a(source, 2131689664, "method 'onClickContainerRoot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickContainerRoot();
        }
      });
    view = finder.a(source, 2131689705, "method 'onClickImgNewsComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgNewsComment();
        }
      });
  }

  /**
   * There is nothing to clear, since only listeners are bound and no fields.
   */
  public static void reset(NewsDetailTutorialActivity target) {
  }
}
