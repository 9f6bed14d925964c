/*
 * Carries no data. trigger posts a new instance on the default EventBus as a signal.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class SelfieCloseSelectUserActivityEvent {
    public static void trigger() {
        EventBus.getDefault().post(new SelfieCloseSelectUserActivityEvent());
    }
}
