/*
 * One entry of a ranking list as read by Gson, plus two kinds of locally built placeholder rows:
 * dummy rows marked by the key "dummy", and native-ad rows flagged by isNativeAd with a slot
 * index. Ranks 1 to 3 map to gold, silver and bronze icons in three sizes and to their own colors.
 * Other ranks get drawable id 0 and the grey600 color.
 */
package com.soltalio.data;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;

import java.util.ArrayList;
import java.util.List;

public class UserRanking extends Data {

    public static final long serialVersionUID = 4969230224032170815L;
    public static final String DUMMY = "dummy";

    @SerializedName("key") public String key;
    @SerializedName("rank") public int rank;
    @SerializedName("point") public int point;
    @SerializedName("name") public String name;
    @SerializedName("ranked_at") public String rankedAt;
    @SerializedName("timeline_likes_count") public int timelineLikesCount;
    @SerializedName("timeline_comments_count") public int timelineCommentsCount;
    @SerializedName("user") public User user;
    @SerializedName("timeline_threads") public List<TimelineThread> timelineThreads;

    /**
     * Set to true by createNativeAd; adIndex only has a meaning when this is true.
     */
    public boolean isNativeAd = false;
    public int adIndex;

    /**
     * Builds a placeholder row for the given rank with empty strings and an empty thread list, so
     * name, rankedAt and timelineThreads read as empty instead of null. isDummy recognises the row
     * by its key.
     */
    public static UserRanking createDummy(int rank) {
        UserRanking userRanking = new UserRanking();
        userRanking.key = DUMMY;
        userRanking.name = "";
        userRanking.rankedAt = "";
        userRanking.rank = rank;
        userRanking.timelineThreads = new ArrayList<>();
        return userRanking;
    }

    /**
     * Sets only isNativeAd and adIndex; key, name, user and the other fields stay null or zero.
     */
    public static UserRanking createNativeAd(int adIndex) {
        UserRanking userRanking = new UserRanking();
        userRanking.isNativeAd = true;
        userRanking.adIndex = adIndex;
        return userRanking;
    }

    public int getAdIdx() {
        return adIndex;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns 0, which Android never uses as a resource id, for any rank other than 1, 2 or 3.
     */
    public int getMediumRankDrawableResId() {
        switch(rank) {
            case 1:
                return R.drawable.ic_rank_gold_24dp;
            case 2:
                return R.drawable.ic_rank_silver_24dp;
            case 3:
                return R.drawable.ic_rank_bronze_24dp;
        }
        return 0;
    }

    /**
     * Same rank mapping as the medium variant, at the 28dp size.
     */
    public int getLargeRankDrawableResId() {
        switch(rank) {
            case 1:
                return R.drawable.ic_rank_gold_28dp;
            case 2:
                return R.drawable.ic_rank_silver_28dp;
            case 3:
                return R.drawable.ic_rank_bronze_28dp;
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getRank() {
        return rank;
    }

    public String getRankedAt() {
        return rankedAt;
    }

    /**
     * Same rank mapping as the medium variant, at the 20dp size.
     */
    public int getSmallRankDrawableResId() {
        switch(rank) {
            case 1:
                return R.drawable.ic_rank_gold_20dp;
            case 2:
                return R.drawable.ic_rank_silver_20dp;
            case 3:
                return R.drawable.ic_rank_bronze_20dp;
        }
        return 0;
    }

    public int getTimelineCommentsCount() {
        return timelineCommentsCount;
    }

    public int getTimelineLikesCount() {
        return timelineLikesCount;
    }

    public List<TimelineThread> getTimelineThreads() {
        return timelineThreads;
    }

    public User getUser() {
        return user;
    }

    /**
     * True for rows from createDummy and for any data whose key is exactly "dummy"; a null key
     * gives false.
     */
    public boolean isDummy() {
        return DUMMY.equals(key);
    }

    public boolean isNativeAd() {
        return isNativeAd;
    }

    /**
     * Despite its name, this returns a resolved color int from ContextCompat.getColor, not a
     * resource id. Ranks outside 1 to 3, including 0 and negative ranks, get grey600.
     */
    public int getRankColorResId(Context context) {
        switch(rank) {
            case 1: return ContextCompat.getColor(context, R.color.rank_first);
            case 2: return ContextCompat.getColor(context, R.color.rank_second);
            case 3: return ContextCompat.getColor(context, R.color.rank_third);
            default: return ContextCompat.getColor(context, R.color.grey600);
        }
    }
}
