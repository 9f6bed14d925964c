/*
 * Wraps one AdMob UnifiedNativeAd with the usage data NativeAdPool needs to rank and expire it:
 * load time, latest bind time and impression count. compareTo orders wrappers by fewest
 * impressions, then unbound before earlier-bound, then earliest load, and the pool serves the
 * minimum. An ad counts as valid for CACHE_PERIOD_MINUTES after construction. registerBind marks
 * the ad as used and asks NativeAdUtility to preload more of the same type.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.soltalio.util.NativeAdUtility;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NativeAdWrapper implements Comparable<NativeAdWrapper> {
    public static final String TAG = NativeAdWrapper.class.getSimpleName();

    /**
     * Counted from loadDate, which is the wrapper's construction time, not the time the ad object
     * is attached.
     */
    public static final int CACHE_PERIOD_MINUTES = 60;

    public final NativeAdUtility.AdType adType;
    public final Date loadDate;
    /**
     * Null until registerBind runs. Each later bind overwrites it, so it holds the latest bind.
     */
    public Date bindDate;
    public int impressionCount;
    /**
     * Null until setAdMobUnifiedNativeAd is called. destroy then does nothing.
     */
    public UnifiedNativeAd adMobUnifiedNativeAd;

    public NativeAdWrapper(NativeAdUtility.AdType adType) {
        this.loadDate = new Date();
        this.bindDate = null;
        this.adType = adType;
        this.impressionCount = 0;

        this.adMobUnifiedNativeAd = null;
    }

    /**
     * An unbound ad sorts before a bound one. Between two bound ads, the earlier bind goes first.
     * For example, an ad bound 5 minutes ago precedes one bound 1 minute ago.
     */
    private int compareBindDateTo(final NativeAdWrapper adWrapper) {
        final int sameValue = 0;
        final int goesFirst = -1;
        final int goesSecond = 1;

        if (this.bindDate == null && adWrapper.bindDate == null) {
            return sameValue;
        } else if (this.bindDate == null && adWrapper.bindDate != null) {
            return goesFirst;
        } else if (this.bindDate != null && adWrapper.bindDate == null) {
            return goesSecond;
        } else {
            if (this.bindDate.getTime() < adWrapper.bindDate.getTime()) {
                return goesFirst;
            } else if (this.bindDate.getTime() == adWrapper.bindDate.getTime()) {
                return sameValue;
            } else {
                return goesSecond;
            }
        }
    }

    /**
     * Fewer impressions sort first.
     */
    private int compareImpressionCountTo(final NativeAdWrapper adWrapper) {
        final int sameValue = 0;
        final int goesFirst = -1;
        final int goesSecond = 1;

        if (this.impressionCount < adWrapper.impressionCount) {
            return goesFirst;
        } else if (this.impressionCount == adWrapper.impressionCount) {
            return sameValue;
        } else {
            return goesSecond;
        }
    }

    public void destroy() {
        if (adMobUnifiedNativeAd != null) {
            adMobUnifiedNativeAd.destroy();
            Log.d(TAG, "AdMob ad destroyed");
        }
    }

    /**
     * Earlier loadDate sorts first.
     */
    public int compareLoadDateTo(final NativeAdWrapper adWrapper) {
        final int sameValue = 0;
        final int goesFirst = -1;
        final int goesSecond = 1;

        if (this.loadDate.getTime() < adWrapper.loadDate.getTime()) {
            return goesFirst;
        } else if (this.loadDate.getTime() == adWrapper.loadDate.getTime()) {
            return sameValue;
        } else {
            return goesSecond;
        }
    }

    public UnifiedNativeAd getAdMobUnifiedNativeAd() {
        return adMobUnifiedNativeAd;
    }

    public boolean isUnused() {
        return bindDate == null;
    }

    /**
     * Example: an ad loaded 59 minutes ago is valid. At exactly 60 minutes it is not, because the
     * check is strictly less than.
     */
    public boolean isValid() {
        long ageInMillis = System.currentTimeMillis() - loadDate.getTime();
        return ageInMillis < TimeUnit.MINUTES.toMillis(CACHE_PERIOD_MINUTES);
    }

    public void registerBind() {
        bindDate = new Date();
        // bindDate is set before the preload request, so isUnused is already false for this ad
        // when that request runs.
        NativeAdUtility.getInstance().preloadAdsIfNeeded(adType);
    }

    public void registerImpression() {
        // Each impression moves the ad later in compareTo order, so less-shown ads are served
        // first.
        ++impressionCount;
    }

    public void setAdMobUnifiedNativeAd(UnifiedNativeAd adMobUnifiedNativeAd) {
        this.adMobUnifiedNativeAd = adMobUnifiedNativeAd;
    }

    @Override
    public int compareTo(final NativeAdWrapper adWrapper) {
        if (this.compareImpressionCountTo(adWrapper) != 0) {
            return this.compareImpressionCountTo(adWrapper);
        }

        if (this.compareBindDateTo(adWrapper) != 0) {
            return this.compareBindDateTo(adWrapper);
        }

        return this.compareLoadDateTo(adWrapper);
    }
}
