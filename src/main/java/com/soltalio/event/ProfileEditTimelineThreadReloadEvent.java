package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after timeline threads in user profile should be reloaded.
 */
public class ProfileEditTimelineThreadReloadEvent {
    /**
     * Fields are absent; a fresh instance is made on every call.
     */
    public static void trigger() {
        d82.c().l(new ProfileEditTimelineThreadReloadEvent());
    }
}
