package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after login succeeded.
 */
public class LoginSucceededEvent {
    /**
     * A new instance per call; no data travels with the event.
     */
    public static void trigger() {
        d82.c().l(new LoginSucceededEvent());
    }
}
