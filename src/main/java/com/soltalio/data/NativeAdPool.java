/*
 * Per-ad-type cache of loaded native ads. It hands callers the best cached ad, or queues them and
 * loads one when none is left. getNextAd drops expired ads, then serves the lowest-ranked ad by
 * NativeAdWrapper.compareTo, and may return the same ad again. preloadIfNeeded clears the whole
 * cache once the pool is older than REFRESH_PERIOD_MINUTES and every cached ad has been bound.
 * After that it loads one more ad when all cached ads are bound and the cache is under the type's
 * rotate count. Each finished load serves one queued listener in FIFO order. A per-slot loading
 * flag blocks overlapping loads.
 */
package com.soltalio.data;

import android.content.Context;
import android.util.Log;

import com.soltalio.util.AdMobNativeAdProvider;
import com.soltalio.util.NativeAdUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NativeAdPool {
    public static final String TAG = NativeAdPool.class.getSimpleName();

    public static final int REFRESH_PERIOD_MINUTES = 10;

    public final Set<NativeAdWrapper> cachedAds = new HashSet<>();
    /**
     * Callers waiting for an ad. Each finished load, successful or not, removes exactly one from
     * the head.
     */
    public Queue<NativeAdUtility.NativeAdListener> listeners = new LinkedList<>();
    public Context context;
    /**
     * Reset to null when the cache is cleared, so the next successful load restarts the refresh
     * clock.
     */
    public Date firstLoadDate = null; // This is the date the first ad was loaded
    /**
     * True while a load for that slot id is in flight. Both callers pass count 1 to loadAds, so
     * only id 0 is used.
     */
    public Map<Integer, Boolean> loadingStates = new HashMap<>();
    public NativeAdUtility.AdType adType;

    public NativeAdPool(Context context,
                        NativeAdUtility.AdType adType) {
        this.context = context;
        this.adType = adType;
    }

    /**
     * Uses the iterator to remove during iteration. Each ad past its cache period is destroyed
     * before removal.
     */
    private void cleanCache(final Set<NativeAdWrapper> ads) {
        for (Iterator<NativeAdWrapper> it = ads.iterator(); it.hasNext(); ) {
            NativeAdWrapper ad = it.next();
            if (!ad.isValid()) {
                Log.d(TAG, "Removing invalid ad from cache for " + adType);
                ad.destroy();
                it.remove();
            }
        }
    }

    /**
     * Keeps the cache, minus expired ads, while the pool is fresh or some ad is still unbound.
     * Otherwise it empties the cache and restarts the refresh clock.
     */
    private void cleanOrClearCache() {
        if (isFresh() || hasUnusedCachedAds()) {
            cleanCache(cachedAds);
        } else {
            // Clear stale ads
            Log.d(TAG, "Refreshing ads for " + adType);
            cachedAds.clear();
            firstLoadDate = null;
        }
    }

    /**
     * Picks the minimum under compareTo: fewest impressions, then unbound before bound, then
     * earliest bind, then earliest load. For example, an ad with 1 impression beats one with 2.
     * Returns null for an empty set.
     */
    private NativeAdWrapper getBestAd(final Set<NativeAdWrapper> ads) {
        NativeAdWrapper bestAd = null;
        for (NativeAdWrapper ad: ads) {
            if (bestAd == null || ad.compareTo(bestAd) < 0) {
                bestAd = ad;
            }
        }

        return bestAd;
    }

    private boolean hasUnusedCachedAds() {
        for (NativeAdWrapper ad: cachedAds) {
            if (ad.isUnused()) {
                return true;
            }
        }

        return false;
    }

    private boolean isFresh() {
        if (firstLoadDate == null) {
            return true;
        } else {
            // Example: first load at 12:00. At 12:09 the age of 9 minutes is under 10, so the pool
            // is fresh. At 12:10 it is stale.
            long ageInMillis = System.currentTimeMillis() - firstLoadDate.getTime();
            long periodInMillis = TimeUnit.MINUTES.toMillis(REFRESH_PERIOD_MINUTES);
            return ageInMillis < periodInMillis;
        }
    }

    /**
     * When the slot is already loading, the caller's listener stays queued and is served by that
     * in-flight load's callback.
     */
    private void loadAd(final int adId) {
        Boolean isLoadingAd = loadingStates.get(adId);
        if (isLoadingAd != null && isLoadingAd) {
            return;
        }

        loadingStates.put(adId, true);

        AdMobNativeAdProvider nau = new AdMobNativeAdProvider();
        nau.loadAd(context, adType, nativeAdWrapper -> {
            // The listener is taken whether or not an ad arrived, so a failed load reports
            // onAdUnavailable instead of leaving the caller queued. With no waiter, as after a
            // preload, the ad is only cached.
            NativeAdUtility.NativeAdListener nextListener = listeners.poll();
            if (nativeAdWrapper != null) {
                Log.d(TAG, "Caching ad for " + adType);
                cachedAds.add(nativeAdWrapper);
                if (nextListener != null) {
                    Log.d(TAG, "Returning fresh ad for " + adType);
                    nextListener.onAd(nativeAdWrapper);
                }

                // Set only by the first successful load after creation or after a clear, so later
                // loads don't extend freshness.
                if (firstLoadDate == null) {
                    firstLoadDate = new Date();
                }
            } else {
                Log.d(TAG, "No ad for " + adType);
                if (nextListener != null) {
                    nextListener.onAdUnavailable();
                }
            }

            // Reset on both outcomes so the slot can load again.
            loadingStates.put(adId, false);
        });
    }

    private void loadAds(final int count) {
        for (int i = 0; i < count; i++) {
            loadAd(i);
        }
    }

    /**
     * Expired ads are removed first. A cached ad is returned even if it is already bound, so one
     * ad can go to several callers.
     */
    public void getNextAd(final NativeAdUtility.NativeAdListener listener) {
        cleanCache(cachedAds);

        NativeAdWrapper newWrapper = getBestAd(cachedAds);

        if (newWrapper != null) {
            Log.d(TAG, "Returning cached ad for " + adType + ". " + cachedAds.size() + " ads in cache.");
            listener.onAd(newWrapper);
        } else {
            listeners.add(listener);
            loadAds(1);
        }
    }

    public void preloadIfNeeded() {
        cleanOrClearCache();

        // Example: rotate count 3 with two bound ads and no unused one loads a single ad. With one
        // unused ad, nothing is loaded.
        if (!hasUnusedCachedAds() && cachedAds.size() < adType.getRotateCount()) {
            loadAds(1);
        }
    }
}
