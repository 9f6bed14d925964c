package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after Login Bonus info is shown.
 */
public class LoginBonusInfoShownEvent {
    /**
     * Carries no fields; the event type alone tells receivers what happened.
     */
    public static void trigger() {
        d82.c().l(new LoginBonusInfoShownEvent());
    }
}
