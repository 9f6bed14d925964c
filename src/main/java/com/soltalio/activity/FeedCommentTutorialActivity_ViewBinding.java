/*
 * Stores the root layout of the comment tutorial screen into FeedCommentTutorialActivity's field,
 * and unbind clears it through reset.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Binds mLayoutRoot, which initView uses for its touch listener. reset drops the reference.
 */
public class FeedCommentTutorialActivity_ViewBinding implements Unbinder {
  private final FeedCommentTutorialActivity target;
  public FeedCommentTutorialActivity_ViewBinding(final FeedCommentTutorialActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mLayoutRoot = (RelativeLayout) view;
  }

  /**
   * Sets only this one field; any listener initView put on the layout stays attached.
   */
  public static void reset(FeedCommentTutorialActivity target) {
    target.mLayoutRoot = null;
  }
  @Override public void unbind() { reset(target); }
}
