package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.UserDream;

public class UserDreamSumOfPointsUpdatedEvent {
    public final UserDream userDream;

    /**
     * This is the same UserDream object the caller holds, so later edits to it are visible to
     * receivers.
     */
    public UserDreamSumOfPointsUpdatedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        d82.c().l(new UserDreamSumOfPointsUpdatedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
