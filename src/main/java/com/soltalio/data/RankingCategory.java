/*
 * One ranking category from JSON, with its key, name, ranking time and list of user rankings.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankingCategory extends Data {

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }


    public Date getRankedAt() {
        return rankedAt;
    }

    public List<UserRanking> getUserRankings() {
        return userRankings;
    }

    // Pads the list with dummy entries so that it always holds at least three rankings.
    public List<UserRanking> getUserRankingsWithFill() {
        if (userRankings == null || userRankings.isEmpty()) {
            userRankings = new ArrayList<>(3);
            userRankings.add(UserRanking.createDummy(1));
            userRankings.add(UserRanking.createDummy(2));
            userRankings.add(UserRanking.createDummy(3));
        } else if (userRankings.size() == 1) {
            userRankings.add(UserRanking.createDummy(2));
            userRankings.add(UserRanking.createDummy(3));
        } else if (userRankings.size() == 2) {
            userRankings.add(UserRanking.createDummy(3));
        }

        return userRankings;
    }

    @SerializedName(value="key")
    public String key;

    @SerializedName(value="name")
    public String name;

    @SerializedName(value="ranked_at")
    public Date rankedAt;

    @SerializedName(value="user_rankings")
    public List<UserRanking> userRankings;

    /**
     * Turns false once getUserRankingsWithFill has run, because the dummies stay in the list.
     */
    public boolean isEmpty() {
        return userRankings == null || userRankings.isEmpty();
    }
}
