package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StickerShopDialogFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final StickerShopDialogFragment target;

    StickerShopDialogFragment$$ViewInjector$2(StickerShopDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onCancelClick();
    }
}
