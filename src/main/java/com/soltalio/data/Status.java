/*
 * Holds a user's profile status as Gson parses it from the JSON keys named in the SerializedName
 * annotations. It includes a map of counters that the getters read back by key. getCountsParam
 * builds a list of counter keys from the same constants.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Status extends Data {

    public static final long serialVersionUID = 1L;

    public static final int USER_STATUS_MAX_LENGTH = 140;
    public static final String USER_STATUS_TYPE_PROFILE = "profile";

    public static final String COUNT_FOLLOWERS_KEY = "followers";
    public static final String COUNT_TIMELINE_THREADS_KEY = "timeline_threads";
    public static final String COUNT_ALL_GT_ITEMS_KEY = "gt_items";
    public static final String COUNT_GT_TAKE_ITEMS_KEY = "gt_give_items";

    /**
     * Returns a new mutable list on each call holding three keys: followers, timeline_threads and
     * gt_items. COUNT_GT_TAKE_ITEMS_KEY is not in it.
     */
    public static List<String> getCountsParam() {
        List<String> params = new ArrayList<>();
        params.add(COUNT_FOLLOWERS_KEY);
        params.add(COUNT_TIMELINE_THREADS_KEY);
        params.add(COUNT_ALL_GT_ITEMS_KEY);
        return params;
    }

    /**
     * Maps counter name to value and stays null until Gson fills it. Each getter below needs both
     * the map and its key to be present, since the Integer is unboxed to int.
     */
    @SerializedName("counts")
    public Map<String, Integer> counts;

    @SerializedName("timeline_threads")
    public int timelineThreads;

    @SerializedName("cover_image")
    public Image coverImage;

    @SerializedName("got_timeline_comments")
    public int gotTimelineComments;

    @SerializedName("did_timeline_comments")
    public int didTimelineComments;

    @SerializedName("is_blocked")
    public boolean isBlocked;

    @SerializedName("user_status")
    public UserStatus userStatus;

    @SerializedName("last_login_time")
    public Date lastLoginTime;

    @SerializedName("user_friend")
    public UserFriend userFriend;

    public Status() {
        // Use Gson
    }

    public int getCountFllowers() {
        return counts.get(COUNT_FOLLOWERS_KEY);
    }

    public int getCountGtItems() {
        return counts.get(COUNT_ALL_GT_ITEMS_KEY);
    }

    public int getCountGtTakeItems() {
        return counts.get(COUNT_GT_TAKE_ITEMS_KEY);
    }

    public int getCountTimelineThreads() {
        return counts.get(COUNT_TIMELINE_THREADS_KEY);
    }

    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setUserFriend(UserFriend userFriend) {
        this.userFriend = userFriend;
    }
}
