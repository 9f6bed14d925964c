/*
 * Hooks the generic, Facebook and Twitter share images to separate click handlers on the share
 * container, each through a debounced listener. No fields are stored, so reset has nothing to
 * clear.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class FeedListShareContainerView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedListShareContainerView target;
  public FeedListShareContainerView_ViewBinding(final com.soltalio.ui.FeedListShareContainerView target, View source) {
    this.target = target;
    View view;
    // The handlers take no arguments, so each image needs its own listener, unlike a shared
    // handler that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickImgShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // DebouncingOnClickListener drops a click that comes before the one it last accepted has
          // finished. Rapid taps therefore do not run the share action twice.
          target.onClickImgShare();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_share_facebook, "method 'onClickImgShareFacebook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgShareFacebook();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_share_twitter, "method 'onClickImgShareTwitter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgShareTwitter();
        }
      });
  }

  /**
   * Empty because only listeners were attached. They remain on the images after unbind.
   */
  public static void reset(com.soltalio.ui.FeedListShareContainerView target) {
  }
  @Override public void unbind() { reset(target); }
}
