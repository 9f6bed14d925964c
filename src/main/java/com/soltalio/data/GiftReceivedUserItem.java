package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * One sender in GiftReceivedSummary.details: the points sent in all and the last gift sent.
 */
public class GiftReceivedUserItem extends Data {
    @SerializedName("user")
    public User user;

    @SerializedName("point")
    public int point;

    @SerializedName("last_gift")
    public Gift lastGift;

    public User getUser() {
        return user;
    }

    public int getPoint() {
        return point;
    }

    public Gift getLastGift() {
        return lastGift;
    }
}
