/*
 * Posts a timeline thread's like state on the default EventBus. The liked and unliked methods fix
 * the liked flag and send everything through trigger, so all three routes build the same event.
 * Subscribers read the thread, whether it is now liked, and whether the change was saved.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.TimelineThread;

/**
 * Event triggered after Timeline Thread is liked or unliked.
 */
public class TimelineThreadLikeEvent {
    public TimelineThread timelineThread;
    public boolean liked;
    /**
     * Passed through unchanged from the caller, so subscribers can tell a like state that has been
     * saved from one that has only changed on screen.
     */
    public boolean statusChangeSaved;

    public TimelineThreadLikeEvent(TimelineThread timelineThread, boolean liked, boolean statusChangeSaved) {
        this.timelineThread = timelineThread;
        this.liked = liked;
        this.statusChangeSaved = statusChangeSaved;
    }

    /**
     * Shortcut for trigger with liked set to true, and unliked below does the same with false.
     */
    public static void liked(TimelineThread timelineThread, boolean statusChangeSaved) {
        trigger(timelineThread, true, statusChangeSaved);
    }

    public static void trigger(TimelineThread timelineThread, boolean liked, boolean statusChangeSaved) {
        EventBus.getDefault().post(new TimelineThreadLikeEvent(timelineThread, liked, statusChangeSaved));
    }

    public static void unliked(TimelineThread timelineThread, boolean statusChangeSaved) {
        trigger(timelineThread, false, statusChangeSaved);
    }

    public TimelineThread getTimelineThread() {
        return timelineThread;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isStatusChangeSaved() {
        return statusChangeSaved;
    }
}
