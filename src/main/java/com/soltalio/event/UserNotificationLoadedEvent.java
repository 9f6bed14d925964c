/*
 * Posts a loaded UserNotification on the default EventBus. trigger wraps the given object in a new
 * event and posts it immediately, and getUserNotification returns that same reference.
 */
package com.soltalio.event;

import com.soltalio.data.UserNotification;

import org.greenrobot.eventbus.EventBus;

public class UserNotificationLoadedEvent {
    private final UserNotification userNotification;

    public UserNotificationLoadedEvent(UserNotification userNotification) {
        this.userNotification = userNotification;
    }

    public static void trigger(UserNotification userNotification) {
        EventBus.getDefault().post(new UserNotificationLoadedEvent(userNotification));
    }

    public UserNotification getUserNotification() {
        return userNotification;
    }
}
