/*
 * Keeps one interstitial ad for one ad type and loads it from the FAN or the AD_MOB SDK, chosen by
 * adType.getAdNetwork(). It also tracks how fresh the ad is and enforces an hourly show cap.
 * load() dispatches to loadFan or loadAdMob, which keep a loaded ad while it is under an hour old
 * and not yet dismissed; otherwise they build a fresh SDK object and start a request. The SDK
 * listeners clear isLoading and stamp lastLoadedTimeMs. show() counts the impression through
 * registerShow before asking the SDK to display, and canShowAd reads that count; destroy() clears
 * activity, which turns later load and show calls into no-ops.
 */
package com.soltalio.data;

import android.app.Activity;
import android.location.Location;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LocationUtility;
import com.soltalio.util.ads.InterstitialAdManager;

import java.util.concurrent.TimeUnit;

public class InterstitialAdWrapper {
    public static final String TAG = "InterstitialAdWrapper";
    /**
     * Maximum age of a loaded ad in isValid: an ad loaded 59 minutes ago is reused, one loaded 60
     * or more minutes ago is replaced.
     */
    public static final int REFRESH_PERIOD_MINUTES = 60;

    /**
     * Cleared by destroy(); load, show and performWithLocation check it and do nothing once it is
     * null.
     */
    public Activity activity;
    public com.facebook.ads.InterstitialAd fanInterstitial;
    public InterstitialAd adMobInterstitial;
    public final InterstitialAdManager.AdType adType;
    /**
     * True from resetFlags until the SDK reports loaded or failed, and blocks a second request in
     * between; isShown is set on dismissal, which makes isValid false so the next load replaces
     * the ad.
     */
    public boolean isLoading = false;
    public boolean isShown = false;
    public long lastLoadedTimeMs = 0;
    /**
     * Starts at 0, so the cap period counts as passed before the first show and the first
     * registerShow sets showCount to 1.
     */
    public long lastShownTimeMs = 0;
    public int showCount = 0;

    public InterstitialAdWrapper(Activity activity, InterstitialAdManager.AdType adType) {
        this.activity = activity;
        this.adType = adType;
    }

    /**
     * Measured from the latest registered show, not the first, so shows 30 minutes apart keep
     * extending the window.
     */
    private boolean isCapPeriodPassed() {
        return (System.currentTimeMillis() - lastShownTimeMs) > TimeUnit.HOURS.toMillis(1);
    }

    /**
     * An ad is reusable only while it is under REFRESH_PERIOD_MINUTES old and has not been
     * dismissed.
     */
    private boolean isValid() {
        long millisSinceLoaded = System.currentTimeMillis() - lastLoadedTimeMs;
        return millisSinceLoaded < TimeUnit.MINUTES.toMillis(REFRESH_PERIOD_MINUTES) && !isShown;
    }

    private void loadAdMob() {
        if (adMobInterstitial == null) {
            adMobInterstitial = new InterstitialAd(activity);
            adMobInterstitial.setAdUnitId(adType.getAdUnitId());
        }

        if (isLoading) {
            return;
        } else if (adMobInterstitial.isLoaded() && isValid()) {
            return;
        } else if (adMobInterstitial.isLoaded()) {
            adMobInterstitial = new InterstitialAd(activity);
            adMobInterstitial.setAdUnitId(adType.getAdUnitId());
        }

        // The listener is attached before the request so its results update isLoading and
        // lastLoadedTimeMs; onAdClosed marks the ad as used.
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adMobInterstitial != null) {
                    Log.d(TAG, "AD_MOB ad loaded: " + adMobInterstitial.getMediationAdapterClassName());
                }
                lastLoadedTimeMs = System.currentTimeMillis();
                isLoading = false;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "AD_MOB ad failed to load: " + errorCode);
                isLoading = false;
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "AD_MOB ad shown");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "AD_MOB ad dismissed");
                isShown = true;
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "AD_MOB ad clicked");
            }
        });

        // Sets isLoading before the asynchronous location lookup, so a load() call made while the
        // location is pending returns early.
        resetFlags();
        // Targets the request with the device location when one is found and falls back to a plain
        // request otherwise; both paths post to the UI thread and re-check the fields because they
        // run later, after the lookup.
        performWithLocation(new LocationUtility.LocationResultListener() {
            @Override
            public void onSuccess(Location location) {
                AppUtility.runOnUiThread(() -> {
                    if (adMobInterstitial != null && adType != null) {
                        Log.d(TAG, "Loading ad with location from " + adType.getAdNetwork().toString());
                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.setLocation(location);
                        adMobInterstitial.loadAd(builder.build());
                    }
                });
            }

            @Override
            public void onFailure() {
                AppUtility.runOnUiThread(() -> {
                    if (adMobInterstitial != null && adType != null) {
                        Log.d(TAG, "Loading ad without location from " + adType.getAdNetwork().toString());
                        adMobInterstitial.loadAd(new AdRequest.Builder().build());
                    }
                });
            }
        });
    }

    /**
     * Same reuse rules as loadAdMob, but the FAN request is sent at once, with no location lookup.
     */
    private void loadFan() {
        if (fanInterstitial == null) {
            fanInterstitial = new com.facebook.ads.InterstitialAd(activity, adType.getAdUnitId());
        }

        if (isLoading) {
            return;
        } else if (fanInterstitial.isAdLoaded() && isValid()) {
            return;
        } else if (fanInterstitial.isAdLoaded()) {
            fanInterstitial = new com.facebook.ads.InterstitialAd(activity, adType.getAdUnitId());
        }

        fanInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "FAN ad clicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "FAN ad logged impression");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "FAN ad shown");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "FAN ad dismissed");
                isShown = true;
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d(TAG, "FAN ad failed to load: " + error.getErrorMessage());
                isLoading = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "FAN ad loaded");
                lastLoadedTimeMs = System.currentTimeMillis();
                isLoading = false;
            }
        });

        resetFlags();
        Log.d(TAG, "Loading ad from FAN for " + adType.getAdUnitId());
        fanInterstitial.loadAd();
    }

    /**
     * With activity gone neither callback runs and no request is sent.
     */
    private void performWithLocation(LocationUtility.LocationResultListener locationResultListener) {
        if (activity == null) {
            return;
        }

        LocationUtility locationUtility = new LocationUtility(activity);
        locationUtility.getLocation(locationResultListener);
    }

    /**
     * Called by both load paths right before their request.
     */
    private void resetFlags() {
        isLoading = true;
        isShown = false;
    }

    private void showAdMob() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            Log.d(TAG, "Showing ad from AD_MOB");
            adMobInterstitial.show();
        }
    }

    private void showFan() {
        if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
            Log.d(TAG, "Showing ad from FAN");
            fanInterstitial.show();
        }
    }

    /**
     * With an hourly cap of 3, three shows within the window make this false until more than an
     * hour after the latest show.
     */
    public boolean canShowAd() {
        return isCapPeriodPassed() || showCount < adType.getHourlyImpressionCapCount();
    }

    /**
     * Only the FAN object has a destroy call here.
     */
    public void destroy() {
        if (fanInterstitial != null) {
            fanInterstitial.destroy();
        }

        activity = null;
    }

    public void load() {
        if (activity == null) {
            return;
        }

        switch (adType.getAdNetwork()) {
            case FAN:
                loadFan();
                break;
            case AD_MOB:
                loadAdMob();
                break;
        }
    }

    /**
     * Example: shows at minutes 0, 20 and 40 give showCount 3; a show at minute 110 is 70 minutes
     * after the last one, so the count restarts at 1.
     */
    public void registerShow() {
        if (isCapPeriodPassed()) {
            showCount = 1;
        } else {
            showCount += 1;
        }

        lastShownTimeMs = System.currentTimeMillis();
    }

    public void show() {
        if (activity == null) {
            return;
        }

        // The show is counted and stamped before the SDK is asked to display it.
        registerShow();

        switch (adType.getAdNetwork()) {
            case FAN:
                showFan();
                break;
            case AD_MOB:
                showAdMob();
                break;
        }
    }
}
