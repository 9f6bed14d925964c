// Stand-in for AdMob's AdSize (com.google.android.gms:play-services-ads, replaced: no ad server
// here): a banner's size in dp. No banner is ever drawn, so the size is not kept.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public AdSize(int width, int height) {
    }
}
