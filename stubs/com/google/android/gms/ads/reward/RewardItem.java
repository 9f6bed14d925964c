// Stand-in for AdMob's RewardItem (com.google.android.gms:play-services-ads, replaced): the
// reward of a watched video; none is ever given here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
