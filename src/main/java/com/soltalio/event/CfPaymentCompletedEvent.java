/*
 * Posts an event with no fields on the default EventBus when trigger is called; subscribers react
 * to its type alone.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class CfPaymentCompletedEvent {

    public CfPaymentCompletedEvent() {

    }

    public static void trigger() {
        EventBus.getDefault().post(new CfPaymentCompletedEvent());
    }
}
