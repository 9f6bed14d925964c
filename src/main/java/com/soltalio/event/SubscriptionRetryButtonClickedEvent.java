/*
 * Posts the data needed to retry a subscription on the default EventBus, carrying a purchase's
 * original JSON, its signature and the name of the activity that raised the event.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after Subscription retry button is clicked.
 */
public class SubscriptionRetryButtonClickedEvent {
    public String originalJson;
    public String signature;
    public String activityName;

    /**
     * The three strings arrive in the order originalJson, signature, activityName, and since all
     * are String, swapping two of them compiles without error.
     */
    public SubscriptionRetryButtonClickedEvent(String originalJson, String signature, String activityName) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.activityName = activityName;
    }

    /**
     * Builds the event from the three strings and posts it in one call.
     */
    public static void trigger(String originalJson, String signature, String activityName) {
        EventBus.getDefault().post(new SubscriptionRetryButtonClickedEvent(originalJson, signature, activityName));
    }

    public String getActivityName() {
        return activityName;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
