// Stand-in for Audience Network's com.facebook.ads.Ad (audience-network-sdk is not on Maven Central).
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
