package com.soltalio.event;

import android.support.v7.d82;

/**
 * Carries no data, so only the event's type tells subscribers anything.
 */
public class CfPaymentCompletedEvent {

    public CfPaymentCompletedEvent() {

    }

    public static void trigger() {
        d82.c().l(new CfPaymentCompletedEvent());
    }
}
