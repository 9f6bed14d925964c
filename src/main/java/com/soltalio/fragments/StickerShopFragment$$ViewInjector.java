package com.soltalio.fragments;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Assigns both view fields by id, and reset sets them back to null.
 */
public class StickerShopFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, StickerShopFragment target, Object source) {
    target.mStickerListView = (ListView) finder.a(source, R.id.lv_sticker, "field 'mStickerListView'");
    target.mLoading = finder.a(source, R.id.progress_loading, "field 'mLoading'");
  }

  public static void reset(StickerShopFragment target) {
    target.mStickerListView = null;
    target.mLoading = null;
  }
}
