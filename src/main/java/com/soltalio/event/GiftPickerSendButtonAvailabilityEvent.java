package com.soltalio.event;

import android.support.v7.d82;

/**
 * Allow send gift button to be enabled/disabled
 *
 */
public class GiftPickerSendButtonAvailabilityEvent {

    public boolean isEnabled;

    public GiftPickerSendButtonAvailabilityEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * enabled and disabled are the only helpers. Each fixes isEnabled to true or false.
     */
    public static void enabled() {
        d82.c().l(new GiftPickerSendButtonAvailabilityEvent(true));
    }

    public static void disabled() {
        d82.c().l(new GiftPickerSendButtonAvailabilityEvent(false));
    }
}
