package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

public class SelfieStickerAdapter$ViewHolder$$ViewInjector {
    /**
     * stickerItemImage must be an ImageView in the layout, or the cast throws.
     */
    public static void inject(Finder finder, final SelfieStickerAdapter$ViewHolder target, Object source) {
        View view;
        view = finder.a(source, 2131690380, "field 'stickerItemImage'");
        target.stickerItemImage = (ImageView)view;
    }

    public static void reset(SelfieStickerAdapter$ViewHolder target) {
        target.stickerItemImage = null;
    }
}
