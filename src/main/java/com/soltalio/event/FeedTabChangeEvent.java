/*
 * Posts the selected feed tab position on the default EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user change feed tab
 *
 */
public class FeedTabChangeEvent {

    /**
     * Passed through unchecked, so out-of-range values reach subscribers.
     */
    public final int pos;

    public FeedTabChangeEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public static void trigger(int pos) {
        EventBus.getDefault().post(new FeedTabChangeEvent(pos));
    }
}
