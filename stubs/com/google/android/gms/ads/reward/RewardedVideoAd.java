// Stand-in for AdMob's RewardedVideoAd (com.google.android.gms:play-services-ads, replaced: no ad
// server here): a video never loads, so show() has nothing to show.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Tells the listener, on the main thread after the caller returns, that no video is there. */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        RewardedVideoAdListener listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
