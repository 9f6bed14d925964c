/*
 * Posts a request to share a NewsOpinion on the default EventBus, tagged FACEBOOK, TWITTER or
 * OTHER. The three public trigger methods each fix the share type and delegate to the private
 * trigger, which builds the event and posts it immediately.
 */
package com.soltalio.event;

import com.soltalio.data.NewsOpinion;

import org.greenrobot.eventbus.EventBus;

public class NewsOpinionShareButtonClickedEvent {

    private final ShareType shareType;
    private final NewsOpinion newsOpinion;

    public NewsOpinionShareButtonClickedEvent(ShareType shareType, NewsOpinion newsOpinion) {
        this.shareType = shareType;
        this.newsOpinion = newsOpinion;
    }

    private static void trigger(ShareType shareType, NewsOpinion opinion) {
        EventBus.getDefault().post(new NewsOpinionShareButtonClickedEvent(shareType, opinion));
    }

    public static void triggerFacebook(NewsOpinion opinion) {
        trigger(ShareType.FACEBOOK, opinion);
    }

    public static void triggerTwitter(NewsOpinion opinion) {
        trigger(ShareType.TWITTER, opinion);
    }

    public static void triggerOther(NewsOpinion opinion) {
        trigger(ShareType.OTHER, opinion);
    }

    public NewsOpinion getNewsOpinion() {
        return newsOpinion;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public enum ShareType{
        FACEBOOK, TWITTER, OTHER
    }

}
