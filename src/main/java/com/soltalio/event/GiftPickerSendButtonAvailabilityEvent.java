/*
 * Posts whether the gift send button should be enabled on the default EventBus; enabled posts true
 * and disabled posts false.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Allow send gift button to be enabled/disabled
 *
 */
public class GiftPickerSendButtonAvailabilityEvent {

    /**
     * Public and mutable, although the helpers set it only through the constructor.
     */
    public boolean isEnabled;

    public GiftPickerSendButtonAvailabilityEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public static void enabled() {
        EventBus.getDefault().post(new GiftPickerSendButtonAvailabilityEvent(true));
    }

    public static void disabled() {
        EventBus.getDefault().post(new GiftPickerSendButtonAvailabilityEvent(false));
    }
}
