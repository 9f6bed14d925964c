package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after Subscription is made.
 */
public class SubscriptionPurchasedEvent {
    /**
     * No purchase details are attached, unlike PointPurchasedEvent.
     */
    public static void trigger() {
        d82.c().l(new SubscriptionPurchasedEvent());
    }
}
