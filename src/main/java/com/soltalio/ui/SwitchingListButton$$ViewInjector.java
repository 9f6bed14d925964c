package com.soltalio.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SwitchingListButton$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final SwitchingListButton target, Object source) {
        // Both ids must exist in bottom_switching_button, since bindData uses both fields right
        // after injection.
        target.mButtonText = (TextView) finder.a(source, 2131690691, "field 'mButtonText'");
        target.mContentButton = (FrameLayout) finder.a(source, 2131690690, "field 'mContentButton'");
    }

    /**
     * After reset, setActive and onEvent throw a NullPointerException.
     */
    public static void reset(SwitchingListButton target) {
        target.mButtonText = null;
        target.mContentButton = null;
    }

}
