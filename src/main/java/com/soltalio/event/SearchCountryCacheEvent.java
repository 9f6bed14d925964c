/*
 * Asks subscribers on the default EventBus to add a country id to a cache or remove one from it.
 * The add and remove methods fix the action, and subscribers branch on isAdd or isRemove.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class SearchCountryCacheEvent {
    public enum Action {ADD, REMOVE}

    public Action action;
    public final String id;

    public SearchCountryCacheEvent(String id, Action action) {
        this.id = id;
        this.action = action;
    }

    public static void add(String countryId) {
        EventBus.getDefault().post(new SearchCountryCacheEvent(countryId, Action.ADD));
    }

    public static void remove(String countryId) {
        EventBus.getDefault().post(new SearchCountryCacheEvent(countryId, Action.REMOVE));
    }

    public String getCountryId() {
        return id;
    }

    /**
     * For an event built by add or remove, exactly one of isAdd and isRemove returns true.
     */
    public boolean isAdd() {
        return action.equals(Action.ADD);
    }

    public boolean isRemove() {
        return action.equals(Action.REMOVE);
    }
}
