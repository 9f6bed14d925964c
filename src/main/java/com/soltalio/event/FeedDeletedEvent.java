/*
 * Posts the deleted TimelineThread on the default EventBus, wrapped in a new event per call.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.TimelineThread;

/**
 * This event is triggered when user deletes feed
 *
 */
public class FeedDeletedEvent {

    /**
     * The same object reference that was passed to trigger, not an id.
     */
    public TimelineThread timelineThread;

    public FeedDeletedEvent(TimelineThread timelineThread) {
        this.timelineThread = timelineThread;
    }

    public TimelineThread getTimelineThread() {
        return timelineThread;
    }

    /**
     * The thread is not checked, so a null is posted unchanged.
     */
    public static void trigger(TimelineThread timelineThread) {
        EventBus.getDefault().post(new FeedDeletedEvent(timelineThread));
    }
}
