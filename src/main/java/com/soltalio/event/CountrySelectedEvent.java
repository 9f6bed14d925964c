/*
 * Sends a country id and a tab to subscribers of the default EventBus; two trigger overloads build
 * and post the event.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.CountryTab;

/**
 * Send selected country id to whoever subscribes
 *
 */
public class CountrySelectedEvent {

    public String countryId;
    /**
     * No getter is provided, so subscribers read this field directly.
     */
    public CountryTab tab;

    public CountrySelectedEvent(String countryId, CountryTab tab) {
        this.countryId = countryId;
        this.tab = tab;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Defaults the tab to FEED, so trigger(id) posts the same kind of event as trigger(id,
     * CountryTab.FEED).
     */
    public static void trigger(String countryId) {
        EventBus.getDefault().post(new CountrySelectedEvent(countryId, CountryTab.FEED));
    }

    public static void trigger(String countryId, CountryTab tab) {
        EventBus.getDefault().post(new CountrySelectedEvent(countryId, tab));
    }
}
