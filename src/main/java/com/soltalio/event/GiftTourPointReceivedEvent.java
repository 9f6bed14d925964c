/*
 * Posts a fieldless marker event on the default EventBus to subscribers.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class GiftTourPointReceivedEvent {

    public static void trigger() {
        EventBus.getDefault().post(new GiftTourPointReceivedEvent());
    }
}
