package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.CountryTab;

/**
 * Send selected country id to whoever subscribes
 *
 */
public class CountrySelectedEvent {

    public String countryId;
    public CountryTab tab;

    public CountrySelectedEvent(String countryId, CountryTab tab) {
        this.countryId = countryId;
        this.tab = tab;
    }

    /**
     * tab has no getter, so read the public field.
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * Without a tab, the event defaults to CountryTab.FEED.
     */
    public static void trigger(String countryId) {
        d82.c().l(new CountrySelectedEvent(countryId, CountryTab.FEED));
    }

    public static void trigger(String countryId, CountryTab tab) {
        d82.c().l(new CountrySelectedEvent(countryId, tab));
    }
}
