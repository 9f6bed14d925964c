/*
 * Carries a FeedCategory through the default EventBus; trigger wraps the category in a new event
 * and posts it to subscribers of this type.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.FeedCategory;

/**
 * Trigger when user clicks on campaign categories
 *
 */
public class CampaignCategoryClickedEvent {

    public FeedCategory feedCategory;

    public CampaignCategoryClickedEvent(FeedCategory feedCategory) {
        this.feedCategory = feedCategory;
    }

    public FeedCategory getFeedCategory() {
        return feedCategory;
    }

    /**
     * The category is not checked, so a null reaches subscribers unchanged.
     */
    public static void trigger(FeedCategory feedCategory) {
        EventBus.getDefault().post(new CampaignCategoryClickedEvent(feedCategory));
    }
}
