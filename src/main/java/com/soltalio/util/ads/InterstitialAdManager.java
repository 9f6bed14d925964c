package com.soltalio.util.ads;

import android.app.Activity;

import com.soltalio.MainApplication;
import com.soltalio.data.InterstitialAdWrapper;
import com.soltalio.event.InterstitialAdLoadRequestEvent;
import com.soltalio.event.InterstitialAdShowRequestEvent;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.SubscriptionUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows interstitial ads when screens ask for them with InterstitialAdLoadRequestEvent
 * and InterstitialAdShowRequestEvent. Holds one InterstitialAdWrapper per AdType for the life of
 * the process; init() registers the process-wide instance on the event bus.
 */
public class InterstitialAdManager {
    public enum AdType {
        AFTER_POST(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_AFTER_POST_AD_UNIT_ID", 2),
        AFTER_NOTIFICATION(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_AFTER_NOTIFICATION_AD_UNIT_ID", 1),
        AFTER_SEARCH(NativeAdUtility.NativeAdNetwork.AD_MOB, "YOUR_AFTER_SEARCH_AD_UNIT_ID", 1);

        public final NativeAdUtility.NativeAdNetwork adNetwork;
        public final String adUnitId;
        /**
         * How many times this ad may show within one hour.
         */
        public final int hourlyImpressionCapCount;

        AdType(NativeAdUtility.NativeAdNetwork adNetwork, String adUnitId, int hourlyImpressionCapCount) {
            this.adNetwork = adNetwork;
            this.adUnitId = adUnitId;
            this.hourlyImpressionCapCount = hourlyImpressionCapCount;
        }

        public NativeAdUtility.NativeAdNetwork getAdNetwork() {
            return adNetwork;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public int getHourlyImpressionCapCount() {
            return hourlyImpressionCapCount;
        }
    }

    public static InterstitialAdManager instance = null;
    public final Map<AdType, InterstitialAdWrapper> adWrappers = new HashMap<>();

    /**
     * Only the first call registers; later calls do nothing.
     */
    public static void init() {
        if (instance == null) {
            instance = new InterstitialAdManager();
            EventBus.getDefault().register(instance);
        }
    }

    /**
     * Subscribers get no interstitials. A wrapper made for another activity is replaced by one
     * for the activity in front, which keeps the hourly show count.
     */
    @Subscribe
    public void onEvent(InterstitialAdLoadRequestEvent event) {
        Activity activity = MainApplication.getCurrentBaseActivity();
        if (event.adType == null || activity == null || SubscriptionUtility.isSubscribingStatus()) {
            return;
        }

        InterstitialAdWrapper wrapper = adWrappers.get(event.adType);
        if (wrapper == null || wrapper.activity != activity) {
            InterstitialAdWrapper old = wrapper;
            wrapper = new InterstitialAdWrapper(activity, event.adType);
            if (old != null) {
                wrapper.showCount = old.showCount;
                wrapper.lastShownTimeMs = old.lastShownTimeMs;
                old.destroy();
            }
            adWrappers.put(event.adType, wrapper);
        }
        wrapper.load();
    }

    /**
     * Shows the ad loaded for the type while its hourly cap allows; without a load request
     * before, nothing shows.
     */
    @Subscribe
    public void onEvent(InterstitialAdShowRequestEvent event) {
        InterstitialAdWrapper wrapper = adWrappers.get(event.adType);
        if (wrapper != null && wrapper.canShowAd()) {
            wrapper.show();
        }
    }
}
