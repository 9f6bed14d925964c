/*
 * Tells subscribers on the default EventBus that a batch of timeline comments has loaded.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after new Timeline comments are loaded.
 */
public class TimelineCommentLoadedEvent {
    /**
     * True when this batch finished loading all comments, which lets subscribers stop offering to
     * load more.
     */
    public boolean loadAllCompleted;

    public TimelineCommentLoadedEvent(boolean loadAllCompleted) {
        this.loadAllCompleted = loadAllCompleted;
    }

    public static void trigger(boolean loadAllCompleted) {
        EventBus.getDefault().post(new TimelineCommentLoadedEvent(loadAllCompleted));
    }

    public boolean isLoadAllCompleted() {
        return loadAllCompleted;
    }
}
