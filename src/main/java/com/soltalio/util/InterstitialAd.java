/*
 * Fluent wrapper around an AdMob interstitial: create it with context(), fetch the ad through
 * loadAdmob, then call show().
 */
package com.soltalio.util;

import android.content.Context;

public class InterstitialAd {
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private Context context;

    private InterstitialAd(Context context) {
        this.context = context;
    }

    public static InterstitialAd context(Context context) {
        return new InterstitialAd(context);
    }

    public InterstitialAd loadAdmob(String adUnitId) {
        this.interstitialAd = AdMobUtility.loadInterstitialAd(context, adUnitId);
        return this;
    }

    public void show() {
        // show is a silent no-op before loadAdmob or until the ad has finished loading.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
