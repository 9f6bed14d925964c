/*
 * Binds the footer image of GtCommentGivePointsTutorialActivity and makes a tap anywhere on the
 * root layout call onClickLayoutRoot.
 */
package com.soltalio.activity;

import android.widget.ImageView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GtCommentGivePointsTutorialActivity_ViewBinding implements Unbinder {
  private final GtCommentGivePointsTutorialActivity target;
    public GtCommentGivePointsTutorialActivity_ViewBinding(final com.soltalio.activity.GtCommentGivePointsTutorialActivity target, View source) {
      this.target = target;
        target.imgFooter = (ImageView) Utils.findRequiredView(source, R.id.img_footer, "field 'imgFooter'");
        android.view.View view;
        // The root layout is looked up only to take the listener, so reset, which nulls imgFooter
        // alone, leaves that listener on the view.
        view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickLayoutRoot'");
        // Debounced, so a quick second tap that comes before the re-enable has run does not call
        // onClickLayoutRoot again.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickLayoutRoot();
            }
        });
    }

    public static void reset(com.soltalio.activity.GtCommentGivePointsTutorialActivity target) {
        target.imgFooter = null;
    }
  @Override public void unbind() { reset(target); }
}
