package com.soltalio.event;

import com.soltalio.data.GtItem;

import org.greenrobot.eventbus.EventBus;

public class GtItemCreatedEvent {
    private final GtItem gtItem;

    public GtItemCreatedEvent(GtItem gtItem) {
        this.gtItem = gtItem;
    }

    /**
     * Builds the event and hands it to EventBus.getDefault().post in one call.
     */
    public static void trigger(GtItem gtItem) {
        EventBus.getDefault().post(new GtItemCreatedEvent(gtItem));
    }
    public GtItem getGtItem() {
        return gtItem;
    }
}
