package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.User;

/**
 * Trigger when a notification timeline thread finishes loading its user
 *
 */
public class CfNotificationTimelineThreadLoadCompletedEvent {

    public User user;

    public CfNotificationTimelineThreadLoadCompletedEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Wraps the loaded user as given. A null user reaches getUser unchanged.
     */
    public static void trigger(User user) {
        d82.c().l(new CfNotificationTimelineThreadLoadCompletedEvent(user));
    }
}
