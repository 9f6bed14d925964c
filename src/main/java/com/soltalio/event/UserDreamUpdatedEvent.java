/*
 * Posts an updated UserDream on the default EventBus, and subscribers read the same reference back
 * through getUserDream.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.UserDream;

public class UserDreamUpdatedEvent {
    public final UserDream userDream;

    public UserDreamUpdatedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        EventBus.getDefault().post(new UserDreamUpdatedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
