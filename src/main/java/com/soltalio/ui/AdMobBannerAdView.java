/*
 * Wraps one AdMob banner in a layout chosen by its ad type and tracks the load in three flags:
 * loading, loaded and failed. loadAd starts a request unless the user is subscribed, a banner is
 * already loaded, or a load is running. It asks for the device location first and adds it to the
 * request when one is found. The AdListener callbacks update the flags, show or hide the root
 * container and notify the listeners stored by the latest bind. bind only retries after a failure
 * or replays a finished load, so loadAd must be called for the first load.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.location.Location;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltalio.R;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.util.AppUtility;
import com.soltalio.util.BannerAdUtility;
import com.soltalio.util.LocationUtility;
import com.soltalio.util.SubscriptionUtility;

public class AdMobBannerAdView extends FrameLayout {

    public static final String TAG = AdMobBannerAdView.class.getSimpleName();

    @BindView(R.id.container_root)
    public ViewGroup rootContainer;

    @BindView(R.id.adContainer)
    public FrameLayout adContainer;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public final AdView adView;
    public final BannerAdUtility.AdType adType;

    public BannerAdErrorListener errorListener;
    public BannerAdSuccessListener successListener;

    /**
     * All three flags start false, so a new view has neither loaded nor failed, and bind alone
     * starts nothing.
     */
    public boolean isAdLoading = false, isAdLoaded = false, isAdLoadingError = false;

    public AdMobBannerAdView(final Context context, BannerAdUtility.AdType adType) {
        this(context, null, adType);
    }

    public AdMobBannerAdView(final Context context, AttributeSet attrs, BannerAdUtility.AdType adType) {
        super(context, attrs);

        // Assigned before inflation because getLayoutId reads it to choose the layout.
        this.adType = adType;

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // Binding must follow inflation so adContainer exists when the AdView is added below.
        // progressBar may stay null because its binding is optional.
        ButterKnife.bind(this);

        adView = new AdView(context);
        adView.setAdSize(adType.getAdSize());
        adView.setAdUnitId(adType.getAdUnitId());
        adView.setAdListener(buildAdListener());

        adContainer.addView(adView);

        if (progressBar != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.grey300), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Only PHOTO_PREVIEW has a layout; any other type throws during construction.
     */
    private int getLayoutId() {
        switch (adType) {
            case PHOTO_PREVIEW:
                return R.layout.ui_banner_ad_footer_admob;
            default:
                throw new RuntimeException("AdType is not found: " + adType.name());
        }
    }

    private AdListener buildAdListener() {
        return new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                // A failure clears loading and sets the error flag so a later bind retries. It
                // hides the whole root container, not only the progress bar.
                isAdLoading = false;
                isAdLoaded = false;
                isAdLoadingError = true;
                if (rootContainer != null) {
                    rootContainer.setVisibility(GONE);
                }
                if (errorListener != null) {
                    errorListener.onError();
                }
                Log.d(TAG, String.valueOf(adType) + " Failed to load!");
            }

            public void onAdLoaded() {
                isAdLoading = false;
                isAdLoaded = true;
                if (rootContainer != null) {
                    rootContainer.setVisibility(VISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(GONE);
                }
                if (successListener != null) {
                    successListener.onAdLoaded();
                }
                Log.d(TAG, String.valueOf(adType) + " Loaded!");
            }
        };
    }

    public void bind(Context context, BannerAdErrorListener errorListener, BannerAdSuccessListener successListener) {
        this.errorListener = errorListener;
        this.successListener = successListener;

        // After a failure, bind calls loadAd; after a success, it calls the new successListener at
        // once. While a load is running, it only stores the listeners for the AdListener to use.
        if (!isAdLoading && isAdLoadingError) {
            loadAd(context);
        }
        if (!isAdLoading && isAdLoaded && successListener != null) {
            successListener.onAdLoaded();
        }
    }

    public void destroy() {
        adView.destroy();
    }

    public void loadAd(Context context) {
        // For subscribers no request is made and an error is reported. Because isAdLoadingError is
        // set, every later bind calls loadAd again and gets the same error.
        if(SubscriptionUtility.isSubscribingStatus()) {
            isAdLoadingError = true;
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }

        if (isAdLoaded) {
            if (successListener != null) {
                successListener.onAdLoaded();
            }
            return;
        }

        // isAdLoading is cleared only by the AdListener callbacks, so calls made while the
        // location lookup or request is pending return here.
        if (isAdLoading) return;

        isAdLoading = true;
        isAdLoadingError = false;

        LocationUtility locationUtility = new LocationUtility(context);

        // Both outcomes load the ad, with a location only on success, and the request runs on the
        // UI thread.
        locationUtility.getLocation(new LocationUtility.LocationResultListener() {
            @Override
            public void onSuccess(Location location) {
                AppUtility.runOnUiThread(() -> {
                    if (adView != null) {
                        adView.loadAd(new AdRequest.Builder().setLocation(location).build());
                    }
                });
            }

            @Override
            public void onFailure() {
                AppUtility.runOnUiThread(() -> {
                    if (adView != null) {
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                });
            }
        });

        Log.d(TAG, "Loading " + adType);
    }

    @Optional
    @OnClick(R.id.txt_remove_ad)
    public void onClickTxtRemoveAd() {
        PremiumFeatureActivity.start(getContext());
    }

    public interface BannerAdSuccessListener {
        void onAdLoaded();
    }

    public interface BannerAdErrorListener {
        void onError();
    }
}
