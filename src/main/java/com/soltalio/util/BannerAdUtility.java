/*
 * Fixed ad placements: each AdType constant pairs an ad unit id with the banner size to request
 * for that placement.
 */
package com.soltalio.util;

import com.google.android.gms.ads.AdSize;

public class BannerAdUtility {
    public static final String TAG = BannerAdUtility.class.getSimpleName();
    public enum AdType {
        /**
         * The only placement; it uses the large banner size.
         */
        PHOTO_PREVIEW("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdSize.LARGE_BANNER);

        public final String adUnitId;
        public final AdSize adSize;

        private AdType(String adUnitId, AdSize adSize) {
            this.adUnitId = adUnitId;
            this.adSize = adSize;
        }

        public AdSize getAdSize() {
            return adSize;
        }

        public String getAdUnitId() {
            return adUnitId;
        }
    }
}
