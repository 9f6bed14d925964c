// Stand-in for AdMob's banner AdView (com.google.android.gms:play-services-ads, replaced: no ad
// server here): an empty FrameLayout whose every load answers that no ad is there.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener.answerNoFill(adListener);
    }

    public void destroy() {
        adListener = null;
    }
}
