/*
 * Posts the count the user confirmed for an SMS share on the default EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user confirms to share via sms
 *
 */
public class DialogSmsShareConfirmedEvent {

    public int count;

    public DialogSmsShareConfirmedEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * Any int, including zero or a negative number, is posted without a range check.
     */
    public static void trigger(int count) {
        EventBus.getDefault().post(new DialogSmsShareConfirmedEvent(count));
    }
}
