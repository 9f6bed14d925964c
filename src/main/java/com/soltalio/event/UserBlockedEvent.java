/*
 * Posts a blocked User on the default EventBus, and subscribers read the same reference back
 * through getUser.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.User;

/**
 * Event triggered after specified {@link User} is blocked.
 */
public class UserBlockedEvent {
    public User user;

    public UserBlockedEvent(User user) {
        this.user = user;
    }

    public static void trigger(User user) {
        EventBus.getDefault().post(new UserBlockedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
