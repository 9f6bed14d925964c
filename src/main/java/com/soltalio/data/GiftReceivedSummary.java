/*
 * Holds the total points received together with a list of per-user entries, both filled from JSON.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftReceivedSummary extends Data {
    @SerializedName("point")
    public int point;

    @SerializedName("details")
    public List<GiftReceivedUserItem> details;

    public List<GiftReceivedUserItem> getDetails() {
        return details;
    }

    public int getPoint() {
        return point;
    }
}
