package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after Login Bonus info is shown.
 */
public class LoginBonusInfoShownEvent {
    /**
     * Carries no fields; the event type alone tells receivers what happened.
     */
    public static void trigger() {
        EventBus.getDefault().post(new LoginBonusInfoShownEvent());
    }
}
