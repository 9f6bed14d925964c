package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event should stop video player immediately.
 */
public class StopVideoPlayerEvent {
    /**
     * Carries nothing; the type alone is the signal to receivers.
     */
    public static void trigger() {
        EventBus.getDefault().post(new StopVideoPlayerEvent());
    }
}
