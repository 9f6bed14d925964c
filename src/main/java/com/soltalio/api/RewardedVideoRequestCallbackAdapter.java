package com.soltalio.api;

import android.content.Intent;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.soltalio.data.FyberResponse;

import rx.Observable;

/**
 * Turns the three request callbacks into a single FyberResponse. Each callback records which
 * outcome occurred, and the future keeps one response; a later callback replaces an earlier one.
 */
public class RewardedVideoRequestCallbackAdapter implements RequestCallback {

    private RewardedVideoRequestCallbackAdapter$FutureAdapter futureAdapter;

    public RewardedVideoRequestCallbackAdapter() {
        this.futureAdapter = new RewardedVideoRequestCallbackAdapter$FutureAdapter(this);
    }

    /**
     * Builds the observable from the future adapter by way of Observable.a.
     */
    public Observable<FyberResponse> toObservable() {
        return Observable.a(futureAdapter);
    }

    @Override
    public void onAdAvailable(Intent intent) {
        futureAdapter.setResponse(new FyberResponse(intent));
    }

    @Override
    public void onAdNotAvailable(AdFormat adFormat) {
        futureAdapter.setResponse(new FyberResponse(adFormat));
    }

    @Override
    public void onRequestError(RequestError requestError) {
        futureAdapter.setResponse(new FyberResponse(requestError));
    }
}
