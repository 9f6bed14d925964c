/*
 * Serializable contract for items a feed can be tagged with, each being either a feature or a
 * category per FeedTagType.
 */
package com.soltalio.data;

import java.io.Serializable;

public interface FeedTaggable extends Serializable {
    int getId();
    String getTypeString();

    String getTitle();

    String getDescription();

    String getImageUrl();

    String getShareUrl();

    String getShareTitle();

    FeedTagType getFeedType();

    enum FeedTagType {FEED_FEATURE, FEED_CATEGORY}
}
