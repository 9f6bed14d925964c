/*
 * Posts a newly created UserFriend on the default EventBus, and subscribers read the same
 * reference back through getUserFriend once trigger has wrapped it.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.UserFriend;

/**
 * Event triggered after new {@link UserFriend} is created.
 */
public class UserFriendCreatedEvent {
    public UserFriend userFriend;

    public UserFriendCreatedEvent(UserFriend userFriend) {
        this.userFriend = userFriend;
    }

    public static void trigger(UserFriend userFriend) {
        EventBus.getDefault().post(new UserFriendCreatedEvent(userFriend));
    }

    public UserFriend getUserFriend() {
        return userFriend;
    }
}
