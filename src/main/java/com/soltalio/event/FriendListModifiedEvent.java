package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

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
        EventBus.getDefault().post(new FriendListModifiedEvent());
    }
}
