/*
 * Connects a sticker package row's `ViewHolder` to its preview image, name text, drag handle and
 * download icon by id. Each lookup fails if the view is missing or of another type. `unbind` nulls
 * all four fields and drops the target.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserStickerPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserStickerPackageAdapter.ViewHolder target;

  public UserStickerPackageAdapter$ViewHolder_ViewBinding(UserStickerPackageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup takes the field name so a failure message can say which binding broke.
    target.stickerPreview = Utils.findRequiredViewAsType(source, R.id.sticker_preview, "field 'stickerPreview'", ImageView.class);
    target.stickerName = Utils.findRequiredViewAsType(source, R.id.sticker_name, "field 'stickerName'", TextView.class);
    target.stickerDragHandle = Utils.findRequiredViewAsType(source, R.id.sticker_drag_handle, "field 'stickerDragHandle'", RelativeLayout.class);
    target.stickerDownload = Utils.findRequiredViewAsType(source, R.id.sticker_download, "field 'stickerDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserStickerPackageAdapter.ViewHolder target = this.target;
    // `target` is nulled at the end of the first `unbind`, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stickerPreview = null;
    target.stickerName = null;
    target.stickerDragHandle = null;
    target.stickerDownload = null;

    this.target = null;
  }
}
