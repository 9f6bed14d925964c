// Stand-in for AdMob's InterstitialAd (com.google.android.gms:play-services-ads, replaced: no ad
// server here): never loaded, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener.answerNoFill(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** No ad loaded, so no mediation adapter served one. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
