// Stand-in for the AdMob Facebook mediation adapter's extras (com.google.ads.mediation:facebook,
// not served): builds the extras bundle handed to AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", nativeBanner);
        return extras;
    }
}
