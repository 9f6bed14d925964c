package com.soltalio.data.selfie;

import com.soltalio.data.Data;

/**
 * Immutable sticker category: its id and the drawable shown as its tab icon.
 */
public class SelfieStickerCategory extends Data {

    private final int id;
    private final int resId;

    public SelfieStickerCategory(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }
}
