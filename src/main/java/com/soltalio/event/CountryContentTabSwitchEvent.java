/*
 * Posts a country tab and a country id on the default EventBus; with no getters, subscribers read
 * the two public final fields directly.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.data.CountryTab;

public class CountryContentTabSwitchEvent {

    public final CountryTab tab;
    public final String countryId;

    public CountryContentTabSwitchEvent(CountryTab tab, String countryId) {
        this.tab = tab;
        this.countryId = countryId;
    }

    /**
     * Neither argument is checked for null before posting.
     */
    public static void trigger(CountryTab tab, String countryId) {
        EventBus.getDefault().post(new CountryContentTabSwitchEvent(tab, countryId));
    }
}
