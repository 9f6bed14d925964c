/*
 * Sets the adapter's mStickerImage to the view with id sticker_image and fails if that view is
 * missing or is not an ImageView; unbind nulls the field again.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.soltalio.R;

public class StickerGridAdapter_ViewBinding implements Unbinder {
  public StickerGridAdapter target;

  public StickerGridAdapter_ViewBinding(StickerGridAdapter target, View source) {
    this.target = target;

    target.mStickerImage = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'mStickerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerGridAdapter target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickerImage = null;
  }
}
