// Stand-in for the Fyber SDK's com.fyber.Fyber (not on Maven Central). Ads are not rebuilt: the
// settings calls are accepted and start() connects to nothing, so no ad is ever offered.
package com.fyber;

import android.app.Activity;

public class Fyber {
    public static Fyber with(String appId, Activity activity) {
        return new Fyber();
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public Fyber withManualPrecaching() {
        return this;
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public void start() {
    }
}
