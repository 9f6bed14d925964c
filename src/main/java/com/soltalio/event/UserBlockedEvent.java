package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.User;

/**
 * Event triggered after specified {@link User} is blocked.
 */
public class UserBlockedEvent {
    public User user;

    /**
     * Keeps the given User reference. The field is public and can be reassigned.
     */
    public UserBlockedEvent(User user) {
        this.user = user;
    }

    public static void trigger(User user) {
        d82.c().l(new UserBlockedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
