/*
 * Fills the holder of a sticker package row with its eight views, looked up by id, and unbind
 * nulls the same eight fields so the holder no longer refers to the row.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class StickerPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerPackageAdapter.ViewHolder target;

  public StickerPackageAdapter$ViewHolder_ViewBinding(StickerPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rootView and imgAdded are found without a type, because the holder declares them as plain
    // View; the other six are cast, and binding fails if a view has a different type.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.txtStickerName = Utils.findRequiredViewAsType(source, R.id.txt_sticker_name, "field 'txtStickerName'", TextView.class);
    // These four preview slots are the fixed list that bindData fills with the first stickers of a
    // package.
    target.sticker1 = Utils.findRequiredViewAsType(source, R.id.sticker1, "field 'sticker1'", ImageView.class);
    target.sticker2 = Utils.findRequiredViewAsType(source, R.id.sticker2, "field 'sticker2'", ImageView.class);
    target.sticker3 = Utils.findRequiredViewAsType(source, R.id.sticker3, "field 'sticker3'", ImageView.class);
    target.sticker4 = Utils.findRequiredViewAsType(source, R.id.sticker4, "field 'sticker4'", ImageView.class);
    target.imgAdded = Utils.findRequiredView(source, R.id.img_added, "field 'imgAdded'");
  }

  @Override
  public void unbind() {
    StickerPackageAdapter.ViewHolder target = this.target;
    // Allowed once only; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgSticker = null;
    target.txtStickerName = null;
    target.sticker1 = null;
    target.sticker2 = null;
    target.sticker3 = null;
    target.sticker4 = null;
    target.imgAdded = null;
  }
}
