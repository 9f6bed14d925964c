// Stand-in for the AdMob Facebook mediation adapter (com.google.ads.mediation:facebook, not
// served). The app names it only as the key of its extras bundle; with no ad server here, no
// mediation ever reaches it, so it serves no ads.
package com.google.ads.mediation.facebook;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class FacebookAdapter implements MediationExtrasReceiver {
}
