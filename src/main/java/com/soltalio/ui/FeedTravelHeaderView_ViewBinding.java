/*
 * Binds a travel header's item container and root container, and clears them on unbind through the
 * static reset.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedTravelHeaderView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedTravelHeaderView target;
  /**
   * Binds the header's two containers. A missing id or wrong type fails here rather than leaving a
   * null field.
   */
  public FeedTravelHeaderView_ViewBinding(final com.soltalio.ui.FeedTravelHeaderView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.container_items, "field 'containerItems'");
    target.containerItems = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    // containerRoot here must be a FrameLayout in this layout, although the feature header binds a
    // field of the same name as a LinearLayout.
    target.containerRoot = (FrameLayout) view;
  }

  /**
   * Nulls both containers set by the constructor.
   */
  public static void reset(com.soltalio.ui.FeedTravelHeaderView target) {
    target.containerItems = null;
    target.containerRoot = null;
  }
  @Override public void unbind() { reset(target); }
}
