package com.soltalio.event;

import de.greenrobot.event.EventBus;

/**
 * Carries no data; only the arrival of this event type means anything.
 */
public class NotificationUseSelfieEvent {
    public NotificationUseSelfieEvent() {
    }

    public static void trigger() {
        EventBus.a().d(new NotificationUseSelfieEvent());
    }
}
