package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.UserDream;

public class UserDreamUpdatedEvent {
    public final UserDream userDream;

    /**
     * The UserDream is passed through as is, with no copy and no null check.
     */
    public UserDreamUpdatedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        d82.c().l(new UserDreamUpdatedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
