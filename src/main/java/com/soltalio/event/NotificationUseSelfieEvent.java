/*
 * Carries no data. trigger posts a fresh instance on the default EventBus as a bare signal.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class NotificationUseSelfieEvent {
    public NotificationUseSelfieEvent() {
    }

    public static void trigger() {
        EventBus.getDefault().post(new NotificationUseSelfieEvent());
    }
}
