package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * stickerItemImage is assigned by the matching $$ViewInjector.inject and nulled by reset.
 */
class SelfieStickerAdapter$ViewHolder {
    ImageView stickerItemImage;

    SelfieStickerAdapter$ViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
