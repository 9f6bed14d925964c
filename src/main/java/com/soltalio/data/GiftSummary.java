/*
 * Holds the total gift points together with the list of users who sent them. Both can be changed
 * after the JSON is read.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftSummary extends Data {
    @SerializedName("point")
    public int point;

    @SerializedName("summary")
    public List<GiftSummaryUser> summary;

    public void addGiftSummaryUser(GiftSummaryUser user) {
        // The summary list must not be null, which means it was filled from JSON or assigned
        // beforehand.
        summary.add(user);
    }

    public List<GiftSummaryUser> getGiftSummaryUsers() {
        return summary;
    }

    public int getTotalGiftPoint() {
        return point;
    }

    public void setTotalGiftPoint(int point) {
        this.point = point;
    }
}
