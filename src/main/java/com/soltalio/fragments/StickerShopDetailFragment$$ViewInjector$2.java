package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for layout_download_btn; debounced so a rapid double tap starts only one download.
 */
final class StickerShopDetailFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final StickerShopDetailFragment target;

    StickerShopDetailFragment$$ViewInjector$2(StickerShopDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickLayoutDownloadBtn();
    }
}
