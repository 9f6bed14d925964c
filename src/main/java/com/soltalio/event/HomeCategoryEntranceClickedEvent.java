/*
 * Reports a click on a home category entrance, carrying the FeedCategory and which entrance was
 * used: camera, video or gallery. Each of the three static helpers builds the event with its
 * matching Type and posts it on the default EventBus. Subscribers read getType to choose a branch
 * and getFeedCategory for the category.
 */
package com.soltalio.event;

import com.soltalio.data.FeedCategory;

import org.greenrobot.eventbus.EventBus;

public class HomeCategoryEntranceClickedEvent {
    public enum Type {
        CAMERA,VIDEO,GALLERY
    }

    private Type type;

    private FeedCategory feedCategory;

    public HomeCategoryEntranceClickedEvent(FeedCategory feedCategory, Type type) {
        this.feedCategory = feedCategory;
        this.type = type;
    }

    /**
     * The category is stored as given, with no null check, so a null category reaches subscribers
     * as null.
     */
    public static void camera(FeedCategory feedCategory) {
        EventBus.getDefault().post(new HomeCategoryEntranceClickedEvent(feedCategory, Type.CAMERA));
    }

    public static void video(FeedCategory feedCategory) {
        EventBus.getDefault().post(new HomeCategoryEntranceClickedEvent(feedCategory, Type.VIDEO));
    }

    public static void gallery(FeedCategory feedCategory) {
        EventBus.getDefault().post(new HomeCategoryEntranceClickedEvent(feedCategory, Type.GALLERY));
    }

    public Type getType() {
        return type;
    }

    public FeedCategory getFeedCategory() {
        return feedCategory;
    }
}
