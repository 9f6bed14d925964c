/*
 * Event posted on the default EventBus when the feed create button is pressed. It carries the
 * timeline thread, an optional local image file and three flags (filtered, Facebook share, Twitter
 * share), all set once in the constructor and only read through the getters.
 */
package com.soltalio.event;

import com.soltalio.data.TimelineThread;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class FeedCreateBtnClickedEvent {

    private TimelineThread timelineThread;

    private File localImage;

    private boolean isFiltered;

    private boolean isFacebookShare;

    private boolean isTwitterShare;

    public FeedCreateBtnClickedEvent (TimelineThread timelineThread, File localImage, boolean isFiltered, boolean isFacebookShare, boolean isTwitterShare) {
        this.timelineThread = timelineThread;
        this.localImage = localImage;
        this.isFiltered = isFiltered;
        this.isFacebookShare = isFacebookShare;
        this.isTwitterShare = isTwitterShare;
    }

    /**
     * Builds the event from the arguments as given, with no checks, and posts it synchronously on
     * the default bus.
     */
    public static void trigger (TimelineThread timelineThread, File localImage, boolean isFiltered, boolean isFacebookShare, boolean isTwitterShare) {
        EventBus.getDefault().post(new FeedCreateBtnClickedEvent(timelineThread, localImage, isFiltered, isFacebookShare, isTwitterShare));
    }

    public TimelineThread getTimelineThread() {
        return timelineThread;
    }

    public File getLocalImage() {
        return localImage;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public boolean isFacebookShare() {
        return isFacebookShare;
    }

    public boolean isTwitterShare() {
        return isTwitterShare;
    }
}
