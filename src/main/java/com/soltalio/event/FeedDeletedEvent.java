package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.TimelineThread;

/**
 * This event is triggered when user deletes feed
 *
 */
public class FeedDeletedEvent {

    public TimelineThread timelineThread;

    public FeedDeletedEvent(TimelineThread timelineThread) {
        this.timelineThread = timelineThread;
    }

    public TimelineThread getTimelineThread() {
        return timelineThread;
    }

    /**
     * Passes the whole thread object as given. Nothing here checks it for null.
     */
    public static void trigger(TimelineThread timelineThread) {
        d82.c().l(new FeedDeletedEvent(timelineThread));
    }
}
