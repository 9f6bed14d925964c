package com.soltalio.edit.ui;

import android.widget.ImageView;

import com.soltalio.R;

import butterknife.ButterKnife.Finder;

public class SelfieBackgroundButton$$ViewInjector {
    public static void inject(Finder finder, SelfieBackgroundButton target, Object source) {
        // findRequiredView throws when the id is absent, so the layout must contain
        // img_background_btn.
        target.imgBackgroundBtn = (ImageView)finder.findRequiredView(source, R.id.img_background_btn, "field \'imgBackgroundBtn\'");
    }

    public static void reset(SelfieBackgroundButton target) {
        target.imgBackgroundBtn = null;
    }
}
