package com.soltalio.event;

import android.support.v7.d82;

public class TimelineCommentUploadedEvent {
    /**
     * Only the type is sent; no comment data is attached.
     */
    public static void trigger() {
        d82.c().l(new TimelineCommentUploadedEvent());
    }
}
