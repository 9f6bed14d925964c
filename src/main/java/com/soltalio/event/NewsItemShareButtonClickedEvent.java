/*
 * Posts a request to share a NewsItem on the default EventBus, tagged FACEBOOK, TWITTER or OTHER.
 * Callers use the three public trigger methods, which fix the share type and hand off to the
 * private trigger that builds and posts the event.
 */
package com.soltalio.event;

import com.soltalio.data.NewsItem;

import org.greenrobot.eventbus.EventBus;

public class NewsItemShareButtonClickedEvent {

    private final ShareType shareType;
    private final NewsItem newsItem;

    public NewsItemShareButtonClickedEvent(ShareType shareType, NewsItem newsItem) {
        this.shareType = shareType;
        this.newsItem = newsItem;
    }

    private static void trigger(ShareType shareType, NewsItem newsItem) {
        EventBus.getDefault().post(new NewsItemShareButtonClickedEvent(shareType, newsItem));
    }

    public static void triggerFacebook(NewsItem newsItem) {
        trigger(ShareType.FACEBOOK, newsItem);
    }

    public static void triggerTwitter(NewsItem newsItem) {
        trigger(ShareType.TWITTER, newsItem);
    }

    public static void triggerOther(NewsItem newsItem) {
        trigger(ShareType.OTHER, newsItem);
    }

    public ShareType getShareType() {
        return shareType;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public enum ShareType {
        FACEBOOK, TWITTER, OTHER
    }

}
