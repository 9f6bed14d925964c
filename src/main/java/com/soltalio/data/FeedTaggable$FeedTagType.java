package com.soltalio.data;

/**
 * The two kinds of FeedTaggable reported by getFeedType.
 */
public enum FeedTaggable$FeedTagType {FEED_FEATURE, FEED_CATEGORY}
