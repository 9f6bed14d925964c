/*
 * Gson-mapped photo of a GtComment. GtComment.getImage uses the first photo's image when the
 * comment has no image of its own.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GtCommentPhoto extends Data {
    @SerializedName("id")
    int id;
    @SerializedName("gt_comment_id")
    int gtCommentId;
    @SerializedName("image")
    Image image;
    @SerializedName("created_at")
    Date createdAt;
    @SerializedName("updated_at")
    Date updatedAt;

    public Image getImage() {
        return image;
    }
}
