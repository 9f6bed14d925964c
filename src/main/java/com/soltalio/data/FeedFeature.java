package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * A featured collection of timeline threads; fields are filled from the JSON keys named in each
 * annotation.
 */
public class FeedFeature extends Data {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("share_url")
    public String shareUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
