package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user confirms cancelling a creation
 *
 */
public class DialogCreateCancelConfirmedEvent {

    public DialogCreateCancelConfirmedEvent () {

    }

    /**
     * Each call builds a fresh, field-less instance.
     */
    public static void trigger() {
        EventBus.getDefault().post(new DialogCreateCancelConfirmedEvent());
    }
}
