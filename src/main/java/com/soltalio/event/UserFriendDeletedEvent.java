package com.soltalio.event;

import android.support.v7.d82;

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
        d82.c().l(new UserFriendDeletedEvent(user));
    }

    public User getUser() {
        return user;
    }
}
