package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user selects paid gift item on gift picker
 *
 */
public class GiftPickerSelectedPaidGiftItemEvent {

    /**
     * Refers to the free gift button: picking a paid item sends false through hideFreeGiftButton.
     */
    public boolean isVisible;

    public GiftPickerSelectedPaidGiftItemEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public static void hideFreeGiftButton() {
        d82.c().l(new GiftPickerSelectedPaidGiftItemEvent(false));
    }

    public static void showFreeGiftButton() {
        d82.c().l(new GiftPickerSelectedPaidGiftItemEvent(true));
    }
}
