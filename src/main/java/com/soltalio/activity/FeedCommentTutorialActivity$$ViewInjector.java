package com.soltalio.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds mLayoutRoot, which initView uses for its touch listener. reset drops the reference.
 */
public class FeedCommentTutorialActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedCommentTutorialActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
    target.mLayoutRoot = (RelativeLayout) view;
  }

  public static void reset(FeedCommentTutorialActivity target) {
    target.mLayoutRoot = null;
  }
}
