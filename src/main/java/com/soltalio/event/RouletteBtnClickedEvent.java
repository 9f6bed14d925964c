package com.soltalio.event;

import de.greenrobot.event.EventBus;

/**
 * Has no fields; only the event's type carries meaning.
 */
public class RouletteBtnClickedEvent {


    public static void trigger() {
        EventBus.a().d(new RouletteBtnClickedEvent());
    }
}
