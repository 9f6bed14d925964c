package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when list view is scrolled up or down
 *
 */
public class ListViewScrollChangedEvent {

    /**
     * True for scrolling down and false for up. The direction is the only data carried.
     */
    public boolean isScrollDown;

    public ListViewScrollChangedEvent(boolean isScrollDown) {
        this.isScrollDown = isScrollDown;
    }

    public boolean isScrollDown() {
        return isScrollDown;
    }

    public static void trigger(boolean isScrollDown) {
        d82.c().l(new ListViewScrollChangedEvent(isScrollDown));
    }
}
