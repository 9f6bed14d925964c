// Stand-in for AdMob's MediationExtrasReceiver (com.google.android.gms:play-services-ads,
// replaced): marks a mediation adapter class that takes an extras bundle.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
