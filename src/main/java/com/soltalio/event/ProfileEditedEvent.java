package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after Profile data is edited.
 */
public class ProfileEditedEvent {
    /**
     * Nothing about the edit is carried, only the event type.
     */
    public static void trigger() {
        d82.c().l(new ProfileEditedEvent());
    }
}
