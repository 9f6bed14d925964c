/*
 * Contract for loading the stickers of a package asynchronously, with the result reported through
 * a callback interface rather than returned.
 */
package com.soltalio.service;

import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;

import java.util.List;

public interface StickerDao {
    void getStickersFromPackage(StickerPackage sticker);

    /**
     * Either success or fail is reported for a request, and complete follows it.
     */
    interface StickerDaoCallable {
        void stickerDaoOnCallbackSuccess(List<Sticker> stickers);
        void stickerDaoOnCallbackFail();
        void stickerDaoCallbackComplete();
    }
}
