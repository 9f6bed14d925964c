package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when user discards a TimelineThread preview
 *
 */
public class DiscardTimelineThreadPreviewEvent {

    public DiscardTimelineThreadPreviewEvent () {

    }

    /**
     * No payload. Every call builds a new empty instance.
     */
    public static void trigger() {
        d82.c().l(new DiscardTimelineThreadPreviewEvent());
    }
}
