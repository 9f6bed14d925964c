package com.soltalio.activity;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the footer image and makes a tap anywhere on the root layout close the tutorial.
 */
public class GtCommentGivePointsTutorialActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.soltalio.activity.GtCommentGivePointsTutorialActivity target, Object source) {
        target.imgFooter = (ImageView) finder.a(source, R.id.img_footer, "field 'imgFooter'");
        android.view.View view;
        view = finder.a(source, R.id.layout_root, "method 'onClickLayoutRoot'");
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
        // Only the field is cleared; the click listener stays on the root view.
        target.imgFooter = null;
    }
}
