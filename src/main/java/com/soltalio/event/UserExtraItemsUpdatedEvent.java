/*
 * Posts a User whose extra items changed on the default EventBus, and subscribers read the same
 * reference back through getUser.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.User;

/**
 * Event triggered after user extra items are updated.
 */
public class UserExtraItemsUpdatedEvent {
    public User user;

    public UserExtraItemsUpdatedEvent(User user) {
        this.user = user;
    }

    public static void trigger(User user) {
        EventBus.getDefault().post(new UserExtraItemsUpdatedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
