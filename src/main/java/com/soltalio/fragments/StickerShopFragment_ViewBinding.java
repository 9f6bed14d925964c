/*
 * Binds the sticker list and its loading indicator from the fragment's inflated layout.
 */
package com.soltalio.fragments;

import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Assigns both view fields by id, and reset sets them back to null.
 */
public class StickerShopFragment_ViewBinding implements Unbinder {
  private final StickerShopFragment target;
  public StickerShopFragment_ViewBinding(StickerShopFragment target, View source) {
    this.target = target;
    target.mStickerListView = (ListView) Utils.findRequiredView(source, R.id.lv_sticker, "field 'mStickerListView'");
    // mLoading is stored without a cast, as a plain View, so any view class under progress_loading
    // is accepted.
    target.mLoading = Utils.findRequiredView(source, R.id.progress_loading, "field 'mLoading'");
  }

  @Override public void unbind() { reset(target); }
  public static void reset(StickerShopFragment target) {
    target.mStickerListView = null;
    target.mLoading = null;
  }
}
