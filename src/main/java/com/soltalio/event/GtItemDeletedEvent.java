/*
 * Tells default EventBus subscribers that the item with the given id and type string was deleted.
 * trigger builds and posts the event in one call.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class GtItemDeletedEvent {
    private final int id;
    private final String type;


    public GtItemDeletedEvent(int id, String type) {
        this.id = id;
        this.type = type;
    }
    public static void trigger(int id, String type) {
        EventBus.getDefault().post(new GtItemDeletedEvent(id, type));
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
