/*
 * Attaches click handlers for the tutorial overlay of the news detail screen. A tap on the root
 * container and a tap on the comment icon each forward to a method on NewsDetailTutorialActivity.
 * No views are stored, so unbind changes nothing and both listeners stay on their views.
 */
package com.soltalio.activity;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class NewsDetailTutorialActivity_ViewBinding implements Unbinder {
  private final NewsDetailTutorialActivity target;
  public NewsDetailTutorialActivity_ViewBinding(final NewsDetailTutorialActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.container_root, "method 'onClickContainerRoot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickContainerRoot();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_news_comment, "method 'onClickImgNewsComment'");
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
   * Empty because the constructor assigns no fields on the target.
   */
  public static void reset(NewsDetailTutorialActivity target) {
  }
  @Override public void unbind() { reset(target); }
}
