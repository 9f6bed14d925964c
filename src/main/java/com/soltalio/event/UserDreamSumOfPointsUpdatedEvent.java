/*
 * Posts a UserDream whose sum of points changed on the default EventBus, and subscribers read the
 * same object back through getUserDream.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.UserDream;

public class UserDreamSumOfPointsUpdatedEvent {
    public final UserDream userDream;

    public UserDreamSumOfPointsUpdatedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        EventBus.getDefault().post(new UserDreamSumOfPointsUpdatedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
