/*
 * Posts a request to show an interstitial ad of the given AdType on the default EventBus; the
 * event holds only that type.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

import com.soltalio.util.ads.InterstitialAdManager;

/**
 * Trigger to request show interstitial ad
 *
 */
public class InterstitialAdShowRequestEvent {

    public final InterstitialAdManager.AdType adType;

    public InterstitialAdShowRequestEvent(InterstitialAdManager.AdType adType) {
        this.adType = adType;
    }

    /**
     * Only posts the request; nothing is shown from this method.
     */
    public static void trigger(InterstitialAdManager.AdType adType) {
        EventBus.getDefault().post(new InterstitialAdShowRequestEvent(adType));
    }
}
