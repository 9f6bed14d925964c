/*
 * Binds a sticker-list row's preview image, name, drag handle, remove label and download icon into
 * the holder, and unbind clears them a single time.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class UserStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserStickerAdapter.ViewHolder target;

  public UserStickerAdapter$ViewHolder_ViewBinding(UserStickerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is fetched by id and checked against the given class; a missing id or a wrong
    // widget type throws, with the quoted field name in the message.
    target.stickerPreview = Utils.findRequiredViewAsType(source, R.id.sticker_preview, "field 'stickerPreview'", ImageView.class);
    target.stickerName = Utils.findRequiredViewAsType(source, R.id.sticker_name, "field 'stickerName'", TextView.class);
    target.stickerDragHandle = Utils.findRequiredViewAsType(source, R.id.sticker_drag_handle, "field 'stickerDragHandle'", RelativeLayout.class);
    target.stickerRemove = Utils.findRequiredViewAsType(source, R.id.sticker_remove, "field 'stickerRemove'", TextView.class);
    target.stickerDownload = Utils.findRequiredViewAsType(source, R.id.sticker_download, "field 'stickerDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserStickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the null check above.
    this.target = null;

    target.stickerPreview = null;
    target.stickerName = null;
    target.stickerDragHandle = null;
    target.stickerRemove = null;
    target.stickerDownload = null;
  }
}
