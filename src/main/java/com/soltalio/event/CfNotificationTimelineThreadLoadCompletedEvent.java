/*
 * Delivers a User to subscribers of the default EventBus; trigger wraps the user in a new event
 * and posts it.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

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
     * No check is made on user, so a null is posted as is.
     */
    public static void trigger(User user) {
        EventBus.getDefault().post(new CfNotificationTimelineThreadLoadCompletedEvent(user));
    }
}
