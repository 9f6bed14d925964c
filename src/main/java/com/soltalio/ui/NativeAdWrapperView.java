/*
 * Hosts a single native ad view and fills it with ads obtained from NativeAdUtility. The prepare
 * overloads differ only in whether a success listener is given and whether a still-valid current
 * ad is reused. Each path ends in bind, which gives the wrapper to the ad view and then records
 * the bind on the wrapper.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.soltalio.base.BaseNativeAdView;
import com.soltalio.data.NativeAdWrapper;
import com.soltalio.util.NativeAdUtility;

public class NativeAdWrapperView extends FrameLayout {
    public static final String TAG = NativeAdWrapperView.class.getSimpleName();

    public interface BindErrorListener {
        void onError();
    }

    public interface BindSuccessListener {
        void onBind();
    }

    public NativeAdUtility.AdType adType;
    public NativeAdWrapper adw;
    public BaseNativeAdView adView;

    public NativeAdWrapperView(Context context, NativeAdUtility.AdType adType) {
        this(context, null, adType);
    }

    public NativeAdWrapperView(Context context, AttributeSet attrs, NativeAdUtility.AdType adType) {
        super(context, attrs);
        this.adType = adType;
        // The child ad view is created once in the constructor and reused for every ad this
        // wrapper shows.
        adView = new AdMobNativeAdView(getContext(), this.adType);
        addView(adView);
    }

    public void prepare(BindErrorListener errorListener) {
        prepare(errorListener, null, false);
    }

    public void prepareOrRebind(BindErrorListener errorListener) {
        prepare(errorListener, null, true);
    }

    public void prepare(NativeAdWrapperView.BindErrorListener errorListener, NativeAdWrapperView.BindSuccessListener successListener) {
        prepare(errorListener, successListener, false);
    }

    /**
     * With rebind=false, a valid current ad is still replaced by a new request. An invalid one is
     * destroyed before that request either way. The error listener must not be null, because the
     * unavailable callback calls it without a check.
     */
    public void prepare(NativeAdWrapperView.BindErrorListener errorListener, NativeAdWrapperView.BindSuccessListener successListener, boolean rebind) {
        // rebind the current ad if it is still valid.
        if (rebind && adw != null && adw.isValid()) {
            bind(errorListener, successListener);
            return;
        }

        // discard an invalid ad before requesting a new one.
        if (adw != null && !adw.isValid()) {
            adw.destroy();
            adw = null;
        }

        // The callback stores the delivered wrapper in the outer field before binding, so bind
        // reads the new ad.
        NativeAdUtility.getInstance().getNextAd(adType, new NativeAdUtility.NativeAdListener() {
            @Override
            public void onAd(NativeAdWrapper adw) {
                NativeAdWrapperView.this.adw = adw;
                bind(errorListener, successListener);
            }

            @Override
            public void onAdUnavailable() {
                errorListener.onError();
            }
        });
    }


    /**
     * Requires adw to be set. The wrapper's bind count is recorded only after the view has bound
     * it.
     */
    private void bind(NativeAdWrapperView.BindErrorListener errorsListener, NativeAdWrapperView.BindSuccessListener successListener) {
        adView.bind(adw, errorsListener, successListener);
        adw.registerBind();
    }
}
