package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.UserDream;

public class UserDreamExchangedEvent {
    public final UserDream userDream;

    /**
     * Stores the caller's UserDream reference; it is neither copied nor null-checked.
     */
    public UserDreamExchangedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        d82.c().l(new UserDreamExchangedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
