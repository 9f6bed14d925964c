package com.soltalio.event;

import android.support.v7.d82;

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
     * A new event is built on every call. A null category is passed on unchecked.
     */
    public static void trigger(FeedCategory feedCategory) {
        d82.c().l(new CampaignCategoryClickedEvent(feedCategory));
    }
}
