/*
 * Posts a CfCategory to subscribers of the default EventBus; the event only holds the category for
 * getCategory.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.CfCategory;

public class CfCategoryChangeEvent {

    public CfCategory category;

    public CfCategoryChangeEvent(CfCategory category) {
        this.category = category;
    }

    public CfCategory getCategory() {
        return category;
    }

    /**
     * Builds a new event on each call, so every post is delivered on its own.
     */
    public static void trigger(CfCategory category) {
        EventBus.getDefault().post(new CfCategoryChangeEvent(category));
    }
}
