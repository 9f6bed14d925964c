package com.soltalio.fragments;

/**
 * Called when the user confirms a purchase, before the dialog closes.
 */
public interface StickerShopDialogFragment$StickerShopDialogCallable {
    void onDialogOkButtonClick();
}
