/*
 * Holds one NewsOpinion for a deletion notice. It has no trigger method, so senders build the
 * event themselves.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

public class NewsOpinionDeletedEvent {
    private NewsOpinion newsOpinion;

    public NewsOpinionDeletedEvent(NewsOpinion newsOpinion) {
        this.newsOpinion = newsOpinion;
    }

    public NewsOpinion getNewsOpinion() {
        return newsOpinion;
    }
}
