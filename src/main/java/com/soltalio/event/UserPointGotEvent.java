package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after user gains point.
 */
public class UserPointGotEvent {
    public int point;

    /**
     * Any int is accepted, including zero and negative values.
     */
    public UserPointGotEvent(int point) {
        this.point = point;
    }

    public static void trigger(int point) {
        d82.c().l(new UserPointGotEvent(point));
    }

    public int getPoint() {
        return point;
    }
}
