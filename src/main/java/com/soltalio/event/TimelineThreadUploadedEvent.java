package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.TimelineThread;

/**
 * Event triggered after Timeline thread is uploaded.
 */
public class TimelineThreadUploadedEvent {
    public final TimelineThread thread;
    public final boolean isSuccessful;

    /**
     * The thread is carried whether or not the upload succeeded, so receivers should read
     * isSuccessful to tell the outcome.
     */
    public TimelineThreadUploadedEvent(TimelineThread thread, boolean isSuccessful) {
        this.thread = thread;
        this.isSuccessful = isSuccessful;
    }

    public static void trigger(TimelineThread thread, boolean isSuccessful) {
        d82.c().l(new TimelineThreadUploadedEvent(thread, isSuccessful));
    }

    public TimelineThread getThread() {
        return thread;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }
}
