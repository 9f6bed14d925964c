/*
 * Posts the list's scroll direction as a boolean on the default EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when list view is scrolled up or down
 *
 */
public class ListViewScrollChangedEvent {

    /**
     * True for scrolling down and false for up, as given to trigger.
     */
    public boolean isScrollDown;

    public ListViewScrollChangedEvent(boolean isScrollDown) {
        this.isScrollDown = isScrollDown;
    }

    public boolean isScrollDown() {
        return isScrollDown;
    }

    /**
     * Posts a new event on every call, even when the direction has not changed.
     */
    public static void trigger(boolean isScrollDown) {
        EventBus.getDefault().post(new ListViewScrollChangedEvent(isScrollDown));
    }
}
