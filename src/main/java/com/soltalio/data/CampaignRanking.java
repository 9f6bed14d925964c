/*
 * Represents one user's row in a campaign ranking: rank, optional previous rank, points, ranking
 * time, the user and their threads. The helper methods turn rank into display resources. Ranks 1
 * to 3 get their own colour and medal drawable, and comparing rank with previousRank picks a flat,
 * up or down arrow.
 */
package com.soltalio.data;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;

import java.util.Date;
import java.util.List;

public class CampaignRanking extends Data {

    @SerializedName("rank")
    public int rank;

    /**
     * Boxed so null can stand for no earlier rank; isNew depends on this.
     */
    @SerializedName("previous_rank")
    public Integer previousRank;

    @SerializedName("point")
    public int point;

    @SerializedName("ranked_at")
    public Date rankedAt;

    @SerializedName("user")
    public User user;

    @SerializedName("timeline_threads")
    public List<TimelineThread> timelineThreads;

    public int getRank() {
        return this.rank;
    }

    public Integer getPreviousRank() {
        return this.previousRank;
    }

    public int getPoint() {
        return this.point;
    }

    public Date getRankedAt() {
        return this.rankedAt;
    }

    public User getUser() {
        return this.user;
    }

    public List<TimelineThread> getTimelineThreads() {
        return this.timelineThreads;
    }

    public boolean isNew() {
        return previousRank == null;
    }

    /**
     * Returns a resolved colour value from ContextCompat, not a resource id; every rank other than
     * 1 to 3, including 0 or negatives, gets grey600.
     */
    public int getRankColorResId(Context context) {
        switch (this.rank) {
            case 1:
                return ContextCompat.getColor(context, R.color.rank_first);
            case 2:
                return ContextCompat.getColor(context, R.color.rank_second);
            case 3:
                return ContextCompat.getColor(context, R.color.rank_third);
            default:
                return ContextCompat.getColor(context, R.color.grey600);
        }
    }

    public int getRankDrawableResId() {
        switch (this.rank) {
            case 1:
                return R.drawable.ic_rank_gold_28dp;
            case 2:
                return R.drawable.ic_rank_silver_28dp;
            case 3:
                return R.drawable.ic_rank_bronze_28dp;
        }
        // Ranks outside 1 to 3 return 0, meaning no medal drawable.
        return 0;
    }

    public int getChangingOrderDrawableResId() {
        // Unboxes previousRank, so call only when isNew() is false, since a null previousRank
        // throws NullPointerException. A lower number is a better rank: rank 2 after a previous
        // rank of 5 gives the up arrow.
        if (this.rank == this.previousRank.intValue()) {
            return R.drawable.ic_ranking_flat_20dp;
        }

        if (this.rank < this.previousRank.intValue()) {
            return R.drawable.ic_ranking_arrow_up_20dp;
        }

        return R.drawable.ic_ranking_arrow_down_20dp;
    }
}
