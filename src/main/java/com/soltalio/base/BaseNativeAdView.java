package com.soltalio.base;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.data.NativeAdWrapper;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.util.NativeAdUtility;

/**
 * Base of the native ad views. The layout that getLayoutId picks for the ad type is inflated into
 * this view and bound before the subclass constructor goes on.
 */
public abstract class BaseNativeAdView extends FrameLayout {

    public NativeAdUtility.AdType adType;

    public BaseNativeAdView(Context context, NativeAdUtility.AdType adType) {
        super(context);
        // Set before inflating, since getLayoutId reads it.
        this.adType = adType;
        inflate(context, getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public abstract void bind(NativeAdWrapper nativeAdWrapper, NativeAdWrapperView.BindErrorListener errorListener, NativeAdWrapperView.BindSuccessListener successListener);
}
