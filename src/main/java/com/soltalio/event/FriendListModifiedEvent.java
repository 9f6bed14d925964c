package com.soltalio.event;

import android.support.v7.d82;

/**
 * Trigger when the friend list is modified
 *
 */
public class FriendListModifiedEvent {

    public FriendListModifiedEvent() {

    }

    /**
     * No payload, so subscribers learn only that the list changed.
     */
    public static void trigger() {
        d82.c().l(new FriendListModifiedEvent());
    }
}
