package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event triggered after the search history is loaded.
 */
public class SearchUserHistoryLoadedEvent {
    /**
     * No payload; each call builds a new empty instance.
     */
    public static void trigger() {
        EventBus.getDefault().post(new SearchUserHistoryLoadedEvent());
    }
}
