/*
 * Asks subscribers on the default EventBus to add a User to the search history or remove one from
 * it. The add and remove methods fix the type and route through trigger.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.User;

public class UserSearchHistoryEvent {
    public enum Type {ADD, REMOVE}

    public Type type;
    public User user;

    public UserSearchHistoryEvent(User user, Type type) {
        this.user = user;
        this.type = type;
    }

    public static void add(User user) {
        trigger(user, Type.ADD);
    }

    public static void remove(User user) {
        trigger(user, Type.REMOVE);
    }

    public static void trigger(User user, Type type) {
        EventBus.getDefault().post(new UserSearchHistoryEvent(user, type));
    }

    /**
     * Returns false when type is null, so an event built with a null type reports neither add nor
     * remove.
     */
    public boolean isAdd() {
        return this.type != null && this.type.equals(Type.ADD);
    }

    public boolean isRemove() {
        return this.type != null && this.type.equals(Type.REMOVE);
    }
}
