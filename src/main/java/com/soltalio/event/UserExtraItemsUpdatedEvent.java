package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.User;

/**
 * Event triggered after user extra items are updated.
 */
public class UserExtraItemsUpdatedEvent {
    public User user;

    /**
     * Keeps the caller's User instance. The field is public and not final.
     */
    public UserExtraItemsUpdatedEvent(User user) {
        this.user = user;
    }

    public static void trigger(User user) {
        d82.c().l(new UserExtraItemsUpdatedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
