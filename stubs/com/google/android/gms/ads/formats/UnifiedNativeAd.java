// Stand-in for AdMob's UnifiedNativeAd (com.google.android.gms:play-services-ads, replaced: no ad
// server here): the assets of a native ad as the app reads them. No ad is ever loaded here, so
// nothing makes one; the asset types it returns are nested here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public interface Image {
        Drawable getDrawable();
    }

    public interface MediaContent {
    }

    public interface ResponseInfo {
        String getMediationAdapterClassName();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract Bundle getExtras();

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();
}
