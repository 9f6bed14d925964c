/*
 * Posts a timeline thread on the default EventBus after an upload, together with a flag saying
 * whether the upload succeeded.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.TimelineThread;

/**
 * Event triggered after Timeline thread is uploaded.
 */
public class TimelineThreadUploadedEvent {
    public final TimelineThread thread;
    /**
     * The field and the isSuccessful() method share one name, which Java allows, and the method
     * simply returns this flag.
     */
    public final boolean isSuccessful;

    public TimelineThreadUploadedEvent(TimelineThread thread, boolean isSuccessful) {
        this.thread = thread;
        this.isSuccessful = isSuccessful;
    }

    public static void trigger(TimelineThread thread, boolean isSuccessful) {
        EventBus.getDefault().post(new TimelineThreadUploadedEvent(thread, isSuccessful));
    }

    public TimelineThread getThread() {
        return thread;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }
}
