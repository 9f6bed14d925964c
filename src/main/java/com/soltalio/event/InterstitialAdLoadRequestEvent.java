/*
 * Posts a request to load an interstitial ad of the given AdType on the default EventBus; the
 * event holds only that type.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.util.ads.InterstitialAdManager;

/**
 * Trigger to request load interstitial ad
 *
 */
public class InterstitialAdLoadRequestEvent {

    public final InterstitialAdManager.AdType adType;

    public InterstitialAdLoadRequestEvent(InterstitialAdManager.AdType adType) {
        this.adType = adType;
    }

    /**
     * Only posts the request; no loading happens in this method.
     */
    public static void trigger(InterstitialAdManager.AdType adType) {
        EventBus.getDefault().post(new InterstitialAdLoadRequestEvent(adType));
    }
}
