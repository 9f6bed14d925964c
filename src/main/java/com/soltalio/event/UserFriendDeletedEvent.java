package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.User;

/**
 * Event triggered after specified {@link User} is removed from friend.
 */
public class UserFriendDeletedEvent {
    public User user;

    /**
     * Holds the removed User as given; null is not rejected here.
     */
    public UserFriendDeletedEvent(User user) {
        this.user = user;
    }

    public static void trigger(User user) {
        EventBus.getDefault().post(new UserFriendDeletedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
