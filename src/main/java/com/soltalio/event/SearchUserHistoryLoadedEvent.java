package com.soltalio.event;

import android.support.v7.d82;

/**
 * Event triggered after the search history is loaded.
 */
public class SearchUserHistoryLoadedEvent {
    /**
     * No payload; each call builds a new empty instance.
     */
    public static void trigger() {
        d82.c().l(new SearchUserHistoryLoadedEvent());
    }
}
