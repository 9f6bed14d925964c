package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for btn_buy; debounced so a rapid double tap triggers onClickBtnBuy once.
 */
final class StickerShopDetailFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final StickerShopDetailFragment target;

    StickerShopDetailFragment$$ViewInjector$1(StickerShopDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickBtnBuy();
    }
}
