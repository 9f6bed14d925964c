/*
 * Places ad placeholder items into paged feed lists at fixed one-based slots chosen by page number
 * and parity. As a process-wide instance created by init, it also keeps one NativeAdPool per
 * AdType, created on first use, and hands out ads from those pools. Users with an active
 * subscription get no ads: insertNativeAd adds nothing and getNextAd reports the ad as
 * unavailable. getInstance throws until init has run.
 */
package com.soltalio.util;

import android.content.Context;

import com.soltalio.data.Data;
import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.data.NativeAdPool;
import com.soltalio.data.NativeAdWrapper;
import com.soltalio.data.TimelineThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdUtility {
    /**
     * Slots are one-based, because insertNativeAd inserts at index pos - 1. Even pages use slots 4
     * and 9, odd pages 2, 7 and 12.
     */
    public static final int EVEN_PAGE_FIRST_AD_FEED_POS = 4;
    public static final int EVEN_PAGE_SECOND_AD_FEED_POS = 9;

    public static final int ODD_PAGE_FIRST_AD_FEED_POS = 2;
    public static final int ODD_PAGE_SECOND_AD_FEED_POS = 7;

    public static final int ODD_PAGE_THIRD_AD_FEED_POS = 12;

    /**
     * Each constant carries the network, unit id, native-banner flag and rotate count that its
     * NativeAdPool is built with.
     */
    public enum AdType {
        HOME1(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_HOME1_AD_UNIT_ID", false, 1),
        HOME2(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_HOME2_AD_UNIT_ID", false, 2),

        PROFILE1(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_PROFILE1_AD_UNIT_ID", false, 1),
        PROFILE2(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_PROFILE2_AD_UNIT_ID", false, 2),

        COUNTRY1(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_COUNTRY1_AD_UNIT_ID", false, 1),
        COUNTRY2(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_COUNTRY2_AD_UNIT_ID", false, 2),

        NOTIFICATION(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_NOTIFICATION_AD_UNIT_ID", false, 1),

        DISCOVER1(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_DISCOVER1_AD_UNIT_ID", false, 1),
        DISCOVER2(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_DISCOVER2_AD_UNIT_ID", false, 1),
        DISCOVER3(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_DISCOVER3_AD_UNIT_ID", false, 2),
        DISCOVER4(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_DISCOVER4_AD_UNIT_ID", false, 2),
        EXPLORE(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_EXPLORE_AD_UNIT_ID", false, 2),

        MESSAGE(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_MESSAGE_AD_UNIT_ID", true, 2),
        FRIENDS(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_FRIENDS_AD_UNIT_ID", true, 2),
        DRAWER(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_DRAWER_AD_UNIT_ID", true, 1),
        FEED_DETAIL(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_FEED_DETAIL_AD_UNIT_ID", true, 1),
        MESSAGE_DETAIL(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_MESSAGE_DETAIL_AD_UNIT_ID", true, 1);

        public final NativeAdNetwork adNetwork;
        public final String adUnitId;
        public boolean isNativeBanner;
        public int rotateCount;

        AdType(NativeAdNetwork adNetwork, String adUnitId, boolean isNativeBanner, int rotateCount) {
            this.adNetwork = adNetwork;
            this.adUnitId = adUnitId;
            this.isNativeBanner = isNativeBanner;
            this.rotateCount = rotateCount;
        }

        public NativeAdNetwork getAdNetwork() {
            return adNetwork;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public boolean isNativeBanner() {
            return isNativeBanner;
        }

        public int getRotateCount() {
            return rotateCount;
        }
    }

    /**
     * Every AdType constant defined here uses AD_MOB.
     */
    public enum NativeAdNetwork {
        AD_MOB,
        FAN,
        MO_PUB
    }

    /**
     * Set once by init and returned by getInstance.
     */
    public static NativeAdUtility instance = null;
    public final Context appContext;
    public final Map<NativeAdUtility.AdType, NativeAdPool> nativeAdPools = new HashMap<>();

    /**
     * Only the first call creates the instance; later calls are ignored even with a different
     * context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new NativeAdUtility(context);
        }
    }

    public static NativeAdUtility getInstance() {
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalStateException("Instance not initialized: Call to init() required.");
        }
    }

    /**
     * Page 1 fills its first slot from the DISCOVER1/DISCOVER2 pair; every other slot, and every
     * other page, uses DISCOVER3/DISCOVER4. Each size check runs after the earlier inserts have
     * grown the list. For example, page 3 with 10 items inserts at index 1 (size 11), then at 6
     * (size 12), then at 11 (size 13). With 9 items, the list reaches 11 after two inserts, 11 <
     * 12, and the third ad is skipped.
     */
    public static void insertDiscoverNativeAd(List<DiscoverFeedItem> contents, int page) {
        if (page == 1) {
            insertNativeAd(contents, ODD_PAGE_FIRST_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER1, AdType.DISCOVER2));
            // The first insert has no size guard because insertNativeAd appends when the list is
            // shorter than the slot.
            if (contents.size() >= ODD_PAGE_SECOND_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_SECOND_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
            if (contents.size() >= ODD_PAGE_THIRD_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_THIRD_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
        } else if (page % 2 == 0) {
            insertNativeAd(contents, EVEN_PAGE_FIRST_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
            if (contents.size() >= EVEN_PAGE_SECOND_AD_FEED_POS)
                insertNativeAd(contents, EVEN_PAGE_SECOND_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
        } else {
            insertNativeAd(contents, ODD_PAGE_FIRST_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
            if (contents.size() >= ODD_PAGE_SECOND_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_SECOND_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
            if (contents.size() >= ODD_PAGE_THIRD_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_THIRD_AD_FEED_POS, DiscoverFeedItem.createNativeAd(page, AdType.DISCOVER3, AdType.DISCOVER4));
        }
    }

    /**
     * On page 1 only the first ad uses adType1, placed at slot 3 for HOME1 and slot 2 otherwise.
     * Every later ad on page 1, and all ads on other pages, use adType2.
     */
    public static void insertFeedNativeAd(List<TimelineThread> contents, NativeAdUtility.AdType adType1, NativeAdUtility.AdType adType2,
                                          int page, boolean isLike) {
        if (page == 1) {
            // add first ad from ODD_PAGE
            if (adType1 == AdType.HOME1) {
                // add ad 3rd position
                insertNativeAd(contents, 3, TimelineThread.createNativeAd(page, adType1));
            } else {
                // add ad 2nd position
                insertNativeAd(contents, ODD_PAGE_FIRST_AD_FEED_POS, TimelineThread.createNativeAd(page, adType1));
            }
            // With isLike, page 1 gets a single further ad at slot 11 instead of the odd-page
            // slots 7 and 12.
            if (isLike) {
                if (contents.size() >= 11)
                    insertNativeAd(contents, 11, TimelineThread.createNativeAd(page, adType2));
            } else {
                // add second ad from ODD_PAGE
                if (contents.size() >= ODD_PAGE_SECOND_AD_FEED_POS)
                    insertNativeAd(contents, ODD_PAGE_SECOND_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
                // add third ad from ODD_PAGE
                if (contents.size() >= ODD_PAGE_THIRD_AD_FEED_POS)
                    insertNativeAd(contents, ODD_PAGE_THIRD_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
            }
        } else if (page % 2 == 0) {
            // add first ad from EVEN_PAGE
            insertNativeAd(contents, EVEN_PAGE_FIRST_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
            // add second ad from EVEN PAGE
            if (contents.size() >= EVEN_PAGE_SECOND_AD_FEED_POS)
                insertNativeAd(contents, EVEN_PAGE_SECOND_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
        } else {
            // add first ad from ODD_PAGE
            insertNativeAd(contents, ODD_PAGE_FIRST_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
            // add second ad from ODD_PAGE
            if (contents.size() >= ODD_PAGE_SECOND_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_SECOND_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
            // add third ad from ODD_PAGE
            if (contents.size() >= ODD_PAGE_THIRD_AD_FEED_POS)
                insertNativeAd(contents, ODD_PAGE_THIRD_AD_FEED_POS, TimelineThread.createNativeAd(page, adType2));
        }
    }

    /**
     * The list is raw so both DiscoverFeedItem and TimelineThread lists can be passed. Nothing is
     * added to an empty list, for a non-positive slot or for a subscriber. When the list is
     * shorter than the slot, the ad is appended: size 2 with pos 4 puts the ad at index 2.
     */
    public static void insertNativeAd(List contents, int pos, Data ad) {
        if (contents.size() == 0) return;
        if (pos <= 0) return;
        if ( ! SubscriptionUtility.isSubscribingStatus()) {
            if (contents.size() >= pos) {
                contents.add(pos - 1, ad);
            } else {
                contents.add(ad);
            }
        }
    }

    /**
     * Keeps the application context rather than the one passed in, so the long-lived instance and
     * its pools hold no Activity.
     */
    public NativeAdUtility(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Creates and caches a pool the first time a type is requested; later calls return the same
     * pool.
     */
    private NativeAdPool getNativeAdPool(AdType adType) {
        NativeAdPool pool = nativeAdPools.get(adType);

        if (pool == null) {
            pool = new NativeAdPool(appContext, adType);
            nativeAdPools.put(adType, pool);
        }

        return pool;
    }

    /**
     * For subscribers, the listener is told no ad is available and no pool is created.
     */
    public void getNextAd(AdType adType, NativeAdListener listener) {
        if (SubscriptionUtility.isSubscribingStatus()) {
            listener.onAdUnavailable();
        } else {
            NativeAdPool pool = getNativeAdPool(adType);
            pool.getNextAd(listener);
        }
    }

    /**
     * Unlike getNextAd, this path does not check subscription status before creating the pool and
     * asking it to preload.
     */
    public void preloadAdsIfNeeded(AdType adType) {
        NativeAdPool pool = getNativeAdPool(adType);
        pool.preloadIfNeeded();
    }

    // --- listener.

    public interface NativeAdListener {
        /**
         * Delivers the next ad from a pool; onAdUnavailable is what getNextAd calls for
         * subscribers.
         */
        public void onAd(NativeAdWrapper wrapper);

        public void onAdUnavailable();
    }

}
