package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after new Timeline comments are loaded.
 */
public class TimelineCommentLoadedEvent {
    public boolean loadAllCompleted;

    /**
     * The flag is stored as passed. The field is public and not final, so receivers may change it.
     */
    public TimelineCommentLoadedEvent(boolean loadAllCompleted) {
        this.loadAllCompleted = loadAllCompleted;
    }

    public static void trigger(boolean loadAllCompleted) {
        d82.c().l(new TimelineCommentLoadedEvent(loadAllCompleted));
    }

    public boolean isLoadAllCompleted() {
        return loadAllCompleted;
    }
}
