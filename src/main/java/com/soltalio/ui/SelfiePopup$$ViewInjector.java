package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SelfiePopup$$ViewInjector {

    /**
     * Every id looked up here must exist in view_selfie_popup, since initView uses mMainLayout
     * right after injection.
     */
    public static void inject(final ButterKnife.Finder finder, final SelfiePopup target, Object source) {
        target.mMainLayout = (LinearLayout) finder.a(source, 2131690146, "field 'mMainLayout'");
        finder
            .a(source, 2131690675, "method 'onClickCamera'")
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClickCamera();
                }

            });
        // The debouncing listeners drop a rapid second tap, so one double tap starts only one
        // activity.
        finder
            .a(source, 2131690678, "method 'onClickGallery'")
            .setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onClickGallery();
                }

            });
    }

    /**
     * Only the field is cleared. Click listeners stay on their views.
     */
    public static void reset(SelfiePopup target) {
        target.mMainLayout = null;
    }

}
