/*
 * Posts an event with no data on the default EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class TimelineCommentUploadedEvent {
    public static void trigger() {
        EventBus.getDefault().post(new TimelineCommentUploadedEvent());
    }
}
