/*
 * User returned by a search, extended with the places and timeline threads that came with it; both
 * lists are null when their JSON keys are absent.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchedUser extends User {
    @SerializedName(value = "user_places")
    public List<SearchedPlace> userPlace;

    @SerializedName(value = "timeline_threads")
    public List<TimelineThread> timelineThreads;


    public List<TimelineThread> getTimelineThreads() {
        return timelineThreads;
    }

    public List<SearchedPlace> getUserPlace() {
        return userPlace;
    }
}
