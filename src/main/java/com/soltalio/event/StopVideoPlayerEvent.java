package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event should stop video player immediately.
 */
public class StopVideoPlayerEvent {
    /**
     * Carries nothing; the type alone is the signal to receivers.
     */
    public static void trigger() {
        d82.c().l(new StopVideoPlayerEvent());
    }
}
