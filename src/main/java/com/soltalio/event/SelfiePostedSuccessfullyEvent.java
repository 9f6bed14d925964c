package com.soltalio.event;

import de.greenrobot.event.EventBus;

/**
 * A field-less signal; each trigger builds a new instance.
 */
public class SelfiePostedSuccessfullyEvent {
    public static void trigger() {
        EventBus.a().d(new SelfiePostedSuccessfullyEvent());
    }
}
