/*
 * Data subclass carrying a resource id and a category id for a selfie sticker. Both are fixed at
 * construction and exposed read-only.
 */
package com.soltalio.data.selfie;

import com.soltalio.data.Data;

public class SelfieSticker extends Data{

    private final int resId;
    private final int categoryId;

    public SelfieSticker(int resId, int categoryId) {
        this.resId = resId;
        this.categoryId = categoryId;
    }

    public int getResId() {
        return resId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
