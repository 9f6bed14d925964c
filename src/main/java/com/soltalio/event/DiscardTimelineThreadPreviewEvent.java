package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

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
        EventBus.getDefault().post(new DiscardTimelineThreadPreviewEvent());
    }
}
