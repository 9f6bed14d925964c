/*
 * Posts the share target chosen for a timeline thread, identified by its int id, on the default
 * EventBus.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Trigger when user clicks a share button on the feed detail
 *
 */
public class FeedDetailShareButtonClickedEvent {

    public final ShareType shareType;
    /**
     * Not final, unlike shareType, so any holder of the posted event can overwrite it.
     */
    public int timelineThreadId;

    public FeedDetailShareButtonClickedEvent(int timelineThreadId, ShareType shareType) {
        this.timelineThreadId = timelineThreadId;
        this.shareType = shareType;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public int getTimelineThreadId() {
        return timelineThreadId;
    }

    public static void trigger(int timelineThreadId, ShareType shareType) {
        EventBus.getDefault().post(new FeedDetailShareButtonClickedEvent(timelineThreadId, shareType));
    }

    /**
     * DIALOG is a third choice alongside the two social networks, and subscribers must handle it
     * too.
     */
    public static enum ShareType {
        DIALOG,
        FACEBOOK,
        TWITTER
    }
}
