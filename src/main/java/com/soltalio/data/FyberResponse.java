/*
 * Holds the outcome of a Fyber ad request as one of an Intent, an AdFormat or a RequestError.
 * Which public constructor was used decides which is-method returns true.
 */
package com.soltalio.data;

import android.content.Intent;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestError;

public class FyberResponse {
    private final Intent intent;
    private final AdFormat adFormat;
    private final RequestError requestError;

    public FyberResponse(Intent intent) {
        this(intent, null, null);
    }

    public FyberResponse(AdFormat adFormat) {
        this(null, adFormat, null);
    }

    public FyberResponse(RequestError requestError) {
        this(null, null, requestError);
    }

    /**
     * Each public constructor sets one field and leaves the others null. Passing null to any of
     * them therefore yields a response for which all three checks are false.
     */
    private FyberResponse(Intent intent, AdFormat adFormat, RequestError requestError) {
        this.intent = intent;
        this.adFormat = adFormat;
        this.requestError = requestError;
    }

    public boolean isAdAvailable() {
        return this.intent != null;
    }

    public boolean isAdNotAvailable() {
        return this.adFormat != null;
    }

    public boolean isRequestError() {
        return this.requestError != null;
    }

    public Intent getIntent() {
        return intent;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public RequestError getRequestError() {
        return requestError;
    }
}
