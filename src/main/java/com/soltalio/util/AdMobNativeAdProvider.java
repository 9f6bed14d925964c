/*
 * Loads one unified native ad for a given ad type and hands it to the caller wrapped in a
 * NativeAdWrapper. The loader is set up first, with Facebook extras carrying the type's
 * native-banner flag, and the request is sent only from the location callback, with the device
 * location added when one is found. The same wrapper object is shared by the load callback, the
 * event listener and the caller, so impressions the SDK reports are recorded on the wrapper the
 * caller received. The static helpers map a loaded ad's mediation adapter class name onto a
 * MediationNetwork value.
 */
package com.soltalio.util;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.soltalio.data.NativeAdWrapper;

public final class AdMobNativeAdProvider {
    public static final String TAG = "AdMobNativeAdProvider";

    public interface AdMobListener {
        void onAdResponse(NativeAdWrapper adWrapper);
    }

    public enum MediationNetwork {
        AD_MOB,
        FAN,
        APPLOVIN
    }

    /**
     * Returns at once; the listener gets the filled wrapper when an ad arrives or null when
     * loading fails.
     */
    public void loadAd(Context context, final NativeAdUtility.AdType adType, final AdMobListener listener) {
        final NativeAdWrapper adWrapper = new NativeAdWrapper(adType);

        final AdLoader adLoader = new AdLoader.Builder(context, adType.getAdUnitId())
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The ad is stored on the shared wrapper before the caller is notified, so
                        // the event listener's log lines and impression tracking refer to this ad.
                        adWrapper.setAdMobUnifiedNativeAd(unifiedNativeAd);
                        listener.onAdResponse(adWrapper);
                    }
                })
                .withAdListener(buildAdListener(adType, listener, adWrapper))
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        Bundle extras = new FacebookExtras()
                .setNativeBanner(adType.isNativeBanner())
                .build();

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, extras);

        // The request goes out from whichever location callback fires, so the ad is loaded with or
        // without a location.
        LocationUtility locationUtility = new LocationUtility(context);
        locationUtility.getLocation(new LocationUtility.LocationResultListener() {
            @Override
            public void onSuccess(Location location) {
                adRequestBuilder.setLocation(location);
                adLoader.loadAd(adRequestBuilder.build());
            }

            @Override
            public void onFailure() {
                adLoader.loadAd(adRequestBuilder.build());
            }
        });
    }

    private AdListener buildAdListener(final NativeAdUtility.AdType adType, final AdMobListener listener, final NativeAdWrapper adWrapper) {
        // toString runs again each time this object is joined into a log line, so the adapter name
        // shown is taken from whatever ad the wrapper holds at that moment; before an ad loads it
        // prints "null".
        final Object adapter = new Object() {
            @Override
            public String toString() {
                return String.valueOf(getMediationAdapterClassName(adWrapper.getAdMobUnifiedNativeAd()));
            }
        };
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the caller receives null instead of the wrapper, so it must handle a
                // null response.
                listener.onAdResponse(null);
                Log.d(TAG, "Ad failed to load from: " + adType + " " + errorCode);
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "Got ad clicked from: " + adType + " " + adapter);
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "Got ad closed from: " + adType + " " + adapter);
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "Got impression from: " + adType + " " + adapter);
                adWrapper.registerImpression();
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "Got ad left app from: " + adType + " " + adapter);
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "Got ad loaded from: " + adType + " " + adapter);
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "Got ad opened from: " + adType + " " + adapter);
            }
        };
    }

    public static String getMediationAdapterClassName(UnifiedNativeAd adMobUnifiedNativeAd) {
        // Yields null when there is no ad or the ad has no response info.
        return adMobUnifiedNativeAd != null
                && adMobUnifiedNativeAd.getResponseInfo() != null
                ? adMobUnifiedNativeAd.getResponseInfo().getMediationAdapterClassName()
                : null;
    }

    /**
     * Checks run in order: a name containing "FacebookAdapter" gives FAN and one containing
     * "AppLovinNativeAdapter" gives APPLOVIN, while a null name, an AdMob adapter or any unmatched
     * name all give AD_MOB.
     */
    public static MediationNetwork getNetwork(UnifiedNativeAd adMobUnifiedNativeAd) {
        String adapterClassName = getMediationAdapterClassName(adMobUnifiedNativeAd);
        if (adapterClassName == null) {
            return MediationNetwork.AD_MOB;
        } else if (adapterClassName.contains("AdMobAdapter")) {
            return MediationNetwork.AD_MOB;
        } else if (adapterClassName.contains("FacebookAdapter")) {
            return MediationNetwork.FAN;
        } else if (adapterClassName.contains("AppLovinNativeAdapter")) {
            return MediationNetwork.APPLOVIN;
        } else {
            return MediationNetwork.AD_MOB;
        }
    }
}
