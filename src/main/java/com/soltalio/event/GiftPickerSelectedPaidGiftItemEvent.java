/*
 * Posts a visibility flag on the default EventBus through two helpers.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user selects paid gift item on gift picker
 *
 */
public class GiftPickerSelectedPaidGiftItemEvent {

    public boolean isVisible;

    public GiftPickerSelectedPaidGiftItemEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Posts false, while showFreeGiftButton posts true; these two helpers are the only ones.
     */
    public static void hideFreeGiftButton() {
        EventBus.getDefault().post(new GiftPickerSelectedPaidGiftItemEvent(false));
    }

    public static void showFreeGiftButton() {
        EventBus.getDefault().post(new GiftPickerSelectedPaidGiftItemEvent(true));
    }
}
