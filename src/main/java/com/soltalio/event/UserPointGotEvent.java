/*
 * Posts the number of points the user gained on the default EventBus, and subscribers read it back
 * through getPoint.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after user gains point.
 */
public class UserPointGotEvent {
    public int point;

    public UserPointGotEvent(int point) {
        this.point = point;
    }

    public static void trigger(int point) {
        EventBus.getDefault().post(new UserPointGotEvent(point));
    }

    public int getPoint() {
        return point;
    }
}
