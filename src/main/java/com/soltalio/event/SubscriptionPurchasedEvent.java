package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after Subscription is made.
 */
public class SubscriptionPurchasedEvent {
    /**
     * No purchase details are attached, unlike PointPurchasedEvent.
     */
    public static void trigger() {
        EventBus.getDefault().post(new SubscriptionPurchasedEvent());
    }
}
