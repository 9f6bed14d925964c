// Stand-in for AdMob's NativeAdOptions (com.google.android.gms:play-services-ads, replaced): the
// app asks for the default options only.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
