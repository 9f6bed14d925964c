/*
 * Gson-mapped record of points on a GtComment, with the user, the comment and the amount, which
 * setPoint can change locally.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GtCommentPoint extends Data {

    /**
     * Named point amounts of 10, 50 and 100.
     */
    public static final int POINTS_10 = 10;
    public static final int POINTS_50 = 50;
    public static final int POINTS_100 = 100;

    @SerializedName("gt_comment_id")
    private int gtCommentId;
    @SerializedName("point")
    private int point;
    @SerializedName("user")
    private User user;
    @SerializedName("gt_comment")
    private GtComment gtComment;
    @SerializedName("created_at")
    private Date createdAt;

    public GtComment getGtComment() {
        return gtComment;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public User getUser() {
        return user;
    }
}
