/*
 * Announces a selected Area on the default EventBus. trigger wraps the given Area in a new event
 * and posts it at once.
 */
package com.soltalio.event;

import com.soltalio.data.Area;

import org.greenrobot.eventbus.EventBus;

public class GtAreaSelectedEvent {
    private final Area area;

    public GtAreaSelectedEvent(Area area) {
        this.area = area;
    }

    public static void trigger(Area area) {
        EventBus.getDefault().post(new GtAreaSelectedEvent(area));
    }

    public Area getArea() {
        return area;
    }
}
