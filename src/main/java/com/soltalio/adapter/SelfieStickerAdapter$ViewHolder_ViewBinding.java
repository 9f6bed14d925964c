/*
 * Binds the sticker row's image view into the holder's stickerItemImage field and clears it again
 * on unbind; the holder's field name must match the one this binding assigns.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class SelfieStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private final SelfieStickerAdapter.ViewHolder target;
    /**
     * stickerItemImage must be an ImageView in the layout, or the cast throws.
     */
    public SelfieStickerAdapter$ViewHolder_ViewBinding(final SelfieStickerAdapter.ViewHolder target, View source) {
        this.target = target;
        View view;
        // Throws if the row has no view with this id; the quoted text names the field in the error
        // message.
        view = Utils.findRequiredView(source, R.id.sticker_item_image, "field 'stickerItemImage'");
        target.stickerItemImage = (ImageView)view;
    }

    /**
     * reset has no guard, so unbinding twice just sets the field to null again.
     */
    @Override public void unbind() { reset(target); }

    public static void reset(SelfieStickerAdapter.ViewHolder target) {
        target.stickerItemImage = null;
    }
}
