/*
 * Lets list items report whether they stand for a native ad slot.
 */
package com.soltalio.data;

public interface NativeAdModel {
    public boolean isNativeAd();
}
