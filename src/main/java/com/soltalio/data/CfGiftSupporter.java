/*
 * Gives a gift supporter's user and points, plus helpers that map a rank to a medal drawable and a
 * colour. The rank is passed in by the caller, since this object stores no rank of its own.
 */
package com.soltalio.data;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;

public final class CfGiftSupporter extends Data {

    @SerializedName("user")
    public User user;

    @SerializedName("point")
    public Integer point;

    public final User getUser() {
        return this.user;
    }

    public final Integer getPoint() {
        return this.point;
    }

    public final int getRankDrawableResId(int rank) {
        switch (rank) {
            case 1:
                return R.drawable.ic_rank_gold_24dp;
            case 2:
                return R.drawable.ic_rank_silver_24dp;
            case 3:
                return R.drawable.ic_rank_bronze_24dp;
        }
        // Ranks outside 1 to 3 return 0, meaning no medal drawable.
        return 0;
    }

    public final int getRankColorResId(Context context, int rank) {
        // Returns a resolved colour value: ranks 1, 2 and 3 get rank_first, rank_second and
        // rank_third, and every other rank gets grey600.
        return rank != 1 ? (rank != 2 ? (rank != 3 ? ContextCompat.getColor(context, R.color.grey600) : ContextCompat.getColor(context, R.color.rank_third)) : ContextCompat.getColor(context, R.color.rank_second)) : ContextCompat.getColor(context, R.color.rank_first);
    }
}
