/*
 * Posts a NewsOpinion whose like state changed on the default EventBus. Subscribers read it from
 * the public field, since there is no getter.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

import org.greenrobot.eventbus.EventBus;

public class NewsOpinionLikeChangedEvent {
    public NewsOpinion newsOpinion;

    public NewsOpinionLikeChangedEvent(NewsOpinion newsOpinion) {
        this.newsOpinion = newsOpinion;
    }

    public static void trigger(NewsOpinion newsOpinion) {
        EventBus.getDefault().post(new NewsOpinionLikeChangedEvent(newsOpinion));
    }

}
