/*
 * Posts an exchanged UserDream on the default EventBus, and subscribers read the same reference
 * back through getUserDream.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.UserDream;

public class UserDreamExchangedEvent {
    public final UserDream userDream;

    public UserDreamExchangedEvent(UserDream userDream) {
        this.userDream = userDream;
    }

    public static void trigger(UserDream userDream) {
        EventBus.getDefault().post(new UserDreamExchangedEvent(userDream));
    }

    public UserDream getUserDream() {
        return userDream;
    }
}
