/*
 * Keeps a small queue of AdView objects per ad unit code so a caller can take a ready view while
 * the next one loads. get polls the queue for the code and falls back to building a view directly
 * when the queue is empty, then tops the queue back up to CACHE_SIZE through the private preload.
 * The queues live in a WeakHashMap keyed by the code string, so an entry can vanish once that key
 * string is no longer strongly reachable, and getAdViewList then starts a fresh empty queue.
 */
package com.soltalio.util;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

public class AdmobPreloader {

    private static final int CACHE_SIZE = 1;
    private final Map<String, LinkedList<AdView>> adViewListMap;
    private static AdmobPreloader instance;

    private AdmobPreloader() {
        adViewListMap = new WeakHashMap<>();
    }

    public static AdmobPreloader getInstance() {
        if (instance == null) {
            instance = new AdmobPreloader();
        }
        return instance;
    }

    public AdView get(Context context, String adProductionCode, AdSize adSize) {
        LinkedList<AdView> adViewList = getAdViewList(adProductionCode);

        AdView adView = adViewList.poll();
        if (adView == null) {
            adView = AdMobUtility.loadNativeAd(context, null, adProductionCode, adSize);
        }

        // With CACHE_SIZE 1 this refills only an empty queue: if the queue held one view, poll
        // takes it, the size drops to 0 and one replacement is queued for the next call.
        if (adViewList.size() < CACHE_SIZE) {
            preload(context, adProductionCode, adViewList, adSize);
        }
        return adView;
    }

    private AdView preload(Context context, String adProductionCode, LinkedList<AdView> adViewList, AdSize adSize) {
        // Queued views are built with the application context, while the fallback in get passes
        // the caller's context as given.
        AdView adView = AdMobUtility.loadNativeAd(context.getApplicationContext(), null, adProductionCode, adSize);
        adViewList.add(adView);
        adViewListMap.put(adProductionCode, adViewList);
        return adView;
    }

    private LinkedList<AdView> getAdViewList(String adProductionCode) {
        LinkedList<AdView> adViewList;
        // Covers both a missing key and a key mapped to null, so callers always receive a non-null
        // list that is stored in the map.
        if (adViewListMap.containsKey(adProductionCode)) {
            adViewList = adViewListMap.get(adProductionCode);
            if (adViewList == null) {
                adViewList = new LinkedList<>();
                adViewListMap.put(adProductionCode, adViewList);
            }
        } else {
            adViewList = new LinkedList<>();
            adViewListMap.put(adProductionCode, adViewList);
        }
        return adViewList;
    }

    public void preload(final Context context, final String adUnitId, final AdSize adSize) {
        // Each call appends one more view to the queue for adUnitId, whatever CACHE_SIZE says, so
        // repeated calls grow the queue past one.
        Thread thread = new Thread(() -> preload(context, adUnitId, getAdViewList(adUnitId), adSize));
        // run() executes on the calling thread
        thread.run();
    }
}
