package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after timeline threads in user profile should be reloaded.
 */
public class ProfileEditTimelineThreadReloadEvent {
    /**
     * Fields are absent; a fresh instance is made on every call.
     */
    public static void trigger() {
        EventBus.getDefault().post(new ProfileEditTimelineThreadReloadEvent());
    }
}
