// Stand-in for the Fyber SDK's com.fyber.ads.AdFormat (not on Maven Central).
package com.fyber.ads;

public enum AdFormat {
    REWARDED_VIDEO
}
