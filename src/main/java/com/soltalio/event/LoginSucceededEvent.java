package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after login succeeded.
 */
public class LoginSucceededEvent {
    /**
     * A new instance per call; no data travels with the event.
     */
    public static void trigger() {
        EventBus.getDefault().post(new LoginSucceededEvent());
    }
}
