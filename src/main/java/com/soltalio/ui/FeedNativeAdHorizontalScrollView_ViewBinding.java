/*
 * Connects a horizontally scrolling native-ad view to its outer and item containers, and releases
 * both references on unbind.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedNativeAdHorizontalScrollView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedNativeAdHorizontalScrollView target;
  /**
   * Both containers are required. A missing id or wrong type fails at inject time.
   */
  public FeedNativeAdHorizontalScrollView_ViewBinding(final com.soltalio.ui.FeedNativeAdHorizontalScrollView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    // Both fields are cast to LinearLayout, so either id must point at that type.
    target.rootContainer = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
  }

  /**
   * Nulls both containers through the target captured by the constructor, which is the one unbind
   * passes in.
   */
  public static void reset(com.soltalio.ui.FeedNativeAdHorizontalScrollView target) {
    target.rootContainer = null;
    target.containerItems = null;
  }
  @Override public void unbind() { reset(target); }
}
