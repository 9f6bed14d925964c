/*
 * Carries a changed email address to subscribers of the default EventBus, and trigger builds the
 * event and posts it in one call.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Triggered after mail address is changed.
 */
public class MailChangedEvent {
    public final String email;

    public MailChangedEvent(String email) {
        this.email = email;
    }

    public static void trigger(String email) {
        EventBus.getDefault().post(new MailChangedEvent(email));
    }

    public String getEmail() {
        return email;
    }
}
