/*
 * Carries a billing Purchase on the default EventBus once points are bought, and subscribers read
 * the same Purchase object back through getPurchase.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.util.billing.Purchase;

/**
 * Event triggered after user purchased point.
 */
public class PointPurchasedEvent {
    public final Purchase purchase;

    public PointPurchasedEvent(Purchase purchase) {
        this.purchase = purchase;
    }

    public static void trigger(Purchase purchase) {
        EventBus.getDefault().post(new PointPurchasedEvent(purchase));
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
