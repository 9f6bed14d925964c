/*
 * Groups timeline threads under one feed category so they fill a single TIMELINE_THREADS row in
 * project lists. The first and last flags are client-side only: setFirstItem and setLastItem set
 * them, nothing here clears them, and they mark where the group sits in the list.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfProjectTimelineThreadGroup extends Data implements CfProjectItem {
    @SerializedName("timeline_threads")
    public List<TimelineThread> timelineThreads;
    @SerializedName("timeline_category")
    public FeedCategory feedCategory;
    public boolean isFirstItem = false;
    public boolean isLastItem = false;

    public FeedCategory getFeedCategory() {
        return feedCategory;
    }

    @Override
    public CfItemType getItemType() {
        return CfItemType.TIMELINE_THREADS;
    }

    public List<TimelineThread> getTimelineThreads() {
        return timelineThreads;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setFirstItem() {
        this.isFirstItem = true;
    }

    public void setLastItem() {
        this.isLastItem = true;
    }
}
