/*
 * Holds two static constants: a bundle key for a feed category and the integer
 * NEXT_PAGE_REQUEST_ITEM.
 */
package com.soltalio.fragments;

public final class DiscoverPageFragmentKt {
    public static final String ARG_FEED_CATEGORY = "feed_category";
    public static final int NEXT_PAGE_REQUEST_ITEM = 5;
}
