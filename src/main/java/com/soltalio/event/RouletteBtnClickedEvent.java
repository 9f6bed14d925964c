/*
 * Carries no data. trigger posts a new instance on the default EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class RouletteBtnClickedEvent {


    public static void trigger() {
        EventBus.getDefault().post(new RouletteBtnClickedEvent());
    }
}
