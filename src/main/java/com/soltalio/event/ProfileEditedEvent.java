package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after Profile data is edited.
 */
public class ProfileEditedEvent {
    /**
     * Nothing about the edit is carried, only the event type.
     */
    public static void trigger() {
        EventBus.getDefault().post(new ProfileEditedEvent());
    }
}
