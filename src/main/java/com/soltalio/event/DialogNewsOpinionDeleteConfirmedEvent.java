/*
 * Carries the news opinion whose deletion was confirmed, together with the Activity that raised
 * it, so a subscriber can act in that Activity.
 */
package com.soltalio.event;

import android.app.Activity;

import com.soltalio.data.NewsOpinion;

public class DialogNewsOpinionDeleteConfirmedEvent {

    /**
     * Holds a reference to the Activity, so an event kept after that Activity is gone still keeps
     * it in memory.
     */
    private Activity activity;

    public NewsOpinion newsOpinion;

    public DialogNewsOpinionDeleteConfirmedEvent(NewsOpinion newsOpinion, Activity activity) {
        this.newsOpinion = newsOpinion;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
