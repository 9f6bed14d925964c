package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.util.billing.Purchase;

/**
 * Event triggered after user purchased point.
 */
public class PointPurchasedEvent {
    public final Purchase purchase;

    /**
     * Holds the caller's Purchase object itself. No copy is made and null is not checked.
     */
    public PointPurchasedEvent(Purchase purchase) {
        this.purchase = purchase;
    }

    public static void trigger(Purchase purchase) {
        d82.c().l(new PointPurchasedEvent(purchase));
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
