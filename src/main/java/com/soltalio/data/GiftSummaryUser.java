/*
 * Holds the points tied to one user in a gift summary. It can be built from JSON or by the
 * constructor, and its points can be updated later.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class GiftSummaryUser extends Data {
    @SerializedName("point")
    public int point;

    @SerializedName("user")
    public User user;

    public GiftSummaryUser(User user, int point) {
        this.user = user;
        this.point = point;
    }

    public int getPoint() {
        return point;
    }

    public User getUser() {
        return user;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
