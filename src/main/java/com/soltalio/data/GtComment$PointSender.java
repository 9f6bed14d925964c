package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-filled point amount and sender; owner refers to the enclosing comment.
 */
public class GtComment$PointSender extends Data {
    @SerializedName("point")
    int point;
    @SerializedName("user")
    User user;
    final GtComment owner;

    public GtComment$PointSender(GtComment owner) {
        this.owner = owner;
    }

    public int getPoint() {
        return this.point;
    }

    public User getUser() {
        return this.user;
    }
}
