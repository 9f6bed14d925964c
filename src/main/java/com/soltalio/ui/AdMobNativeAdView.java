/*
 * Shows an AdMob unified native ad in one of several layouts picked by ad type. The constructor
 * passes context and type to BaseNativeAdView, then sets the visibility of the remove-ad text and
 * hides the ad view. bind later fills the headline, media, body, call-to-action, icon, advertiser,
 * star and store views, registering each with the UnifiedNativeAdView before handing it the ad.
 * Which optional parts appear depends on the mediation network AdMobNativeAdProvider reports. A
 * missing ad goes to the error listener, and a completed bind goes to the success listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soltalio.R;
import com.soltalio.base.BaseNativeAdView;
import com.soltalio.data.NativeAdWrapper;
import com.soltalio.util.AdMobNativeAdProvider;
import com.soltalio.util.NativeAdUtility;

public final class AdMobNativeAdView extends BaseNativeAdView {

    public static final String TAG = AdMobNativeAdView.class.getSimpleName();

    /**
     * bind null-checks only the media, body, stars and store views. Every layout from getLayoutId
     * must therefore contain the ad view, headline, attribution, call-to-action, icon and
     * advertiser views.
     */
    @BindView(R.id.cardView)
    @Nullable
    public CardView cardView;

    @BindView(R.id.ad_view)
    @Nullable
    public UnifiedNativeAdView adView;

    @BindView(R.id.ad_icon)
    @Nullable
    public ImageView adIcon;

    @BindView(R.id.ad_headline)
    @Nullable
    public TextView adHeadline;

    @BindView(R.id.ad_media)
    @Nullable
    public MediaView adMedia;

    @BindView(R.id.ad_body)
    @Nullable
    public TextView adBody;

    @BindView(R.id.ad_attribution)
    @Nullable
    public TextView adAttribution;

    @BindView(R.id.ad_call_to_action)
    @Nullable
    public TextView adCallToAction;

    @BindView(R.id.ad_advertiser)
    @Nullable
    public TextView adAdvertiser;

    @BindView(R.id.ad_stars)
    @Nullable
    public RatingBar adStars;

    @BindView(R.id.ad_store)
    @Nullable
    public TextView adStore;

    @BindView(R.id.txt_remove_ad)
    @Nullable
    public TextView removeAdTextView;

    public AdMobNativeAdView(Context context, NativeAdUtility.AdType adType) {
        super(context, adType);
        configureLayout();
    }

    @Override
    public int getLayoutId() {
        // MESSAGE, FEED_DETAIL and MESSAGE_DETAIL share one list layout. The profile, home and
        // country types share the feed layout, and the four discover types share the discover
        // layout. Any type not listed throws.
        switch (adType) {
            case NOTIFICATION:
                return R.layout.ui_native_ad_list_a_1_admob;
            case MESSAGE:
                return R.layout.ui_native_ad_list_a_admob;
            case FEED_DETAIL:
                return R.layout.ui_native_ad_list_a_admob;
            case MESSAGE_DETAIL:
                return R.layout.ui_native_ad_list_a_admob;
            case FRIENDS:
                return R.layout.ui_native_ad_list_b_admob;
            case DRAWER:
                return R.layout.ui_native_ad_list_c_admob;
            case PROFILE1:
                return R.layout.ui_native_ad_feed_admob;
            case PROFILE2:
                return R.layout.ui_native_ad_feed_admob;
            case HOME1:
                return R.layout.ui_native_ad_feed_admob;
            case HOME2:
                return R.layout.ui_native_ad_feed_admob;
            case DISCOVER1:
                return R.layout.ui_native_ad_discover_admob;
            case DISCOVER2:
                return R.layout.ui_native_ad_discover_admob;
            case DISCOVER3:
                return R.layout.ui_native_ad_discover_admob;
            case DISCOVER4:
                return R.layout.ui_native_ad_discover_admob;
            case COUNTRY1:
                return R.layout.ui_native_ad_feed_admob;
            case COUNTRY2:
                return R.layout.ui_native_ad_feed_admob;
            default:
                throw new RuntimeException("AdType is not found: " + adType.name());
        }
    }

    private void configureLayout() {
        // Ad types are matched by ordinal; the listed ones show the remove-ad text
        switch (adType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 14:
            case 15:
                if (removeAdTextView != null) {
                    removeAdTextView.setVisibility(VISIBLE);
                }
                // Both branches hide the ad view; only a completed bind makes it visible.
                adView.setVisibility(GONE);
                break;
            default:
                if (removeAdTextView != null) {
                    removeAdTextView.setVisibility(GONE);
                }
                adView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Returns the extra only when it is a non-empty String. A missing key, another type or an
     * empty string all give null, so callers test only for null.
     */
    private String getStringExtra(@NonNull UnifiedNativeAd appInstallAd, String key) {
        if (appInstallAd.getExtras() != null && appInstallAd.getExtras().get(key) != null && appInstallAd.getExtras().get(key) instanceof String && !((String) appInstallAd.getExtras().get(key)).isEmpty()) {
            return (String) appInstallAd.getExtras().get(key);
        }

        return null;
    }

    @Override
    public void bind(NativeAdWrapper adMobNativeAdWrapper, NativeAdWrapperView.BindErrorListener errorListener, NativeAdWrapperView.BindSuccessListener successListener) {
        // errorListener is called without a null check, so callers must pass one; successListener
        // may be null.
        if (adMobNativeAdWrapper == null || adMobNativeAdWrapper.getAdMobUnifiedNativeAd() == null) {
            errorListener.onError();
            return;
        }

        UnifiedNativeAd ad = adMobNativeAdWrapper.getAdMobUnifiedNativeAd();

        // The attribution label shows only when the network is AD_MOB.
        adAttribution.setVisibility(AdMobNativeAdProvider.getNetwork(ad).equals(AdMobNativeAdProvider.MediationNetwork.AD_MOB) ? VISIBLE : GONE);

        adView.setHeadlineView(adHeadline);
        adHeadline.setText(ad.getHeadline());
        if (adMedia != null) {
            adView.setMediaView(adMedia);
            adMedia.setMediaContent(ad.getMediaContent());
            adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (adBody != null) {
            adView.setBodyView(adBody);
            adBody.setText(ad.getBody());
        }
        // The call-to-action view is always made visible, even when the ad gives no text for it.
        adView.setCallToActionView(adCallToAction);
        adCallToAction.setText(ad.getCallToAction());
        adCallToAction.setVisibility(VISIBLE);
        adView.setIconView(adIcon);
        // The icon view stays registered whether or not the ad supplies an icon; only its
        // visibility changes.
        if (ad.getIcon() != null) {
            adIcon.setImageDrawable(ad.getIcon().getDrawable());
            adIcon.setVisibility(VISIBLE);
        } else {
            adIcon.setVisibility(GONE);
        }
        adView.setAdvertiserView(adAdvertiser);
        // Without an advertiser name, the facebook_native_ad_sponsored string is shown instead.
        if (ad.getAdvertiser() != null) {
            adAdvertiser.setText(ad.getAdvertiser());
        } else {
            adAdvertiser.setText(R.string.facebook_native_ad_sponsored);
        }
        if (adStars != null) {
            adView.setStarRatingView(adStars);
            // Stars show only for AD_MOB and APPLOVIN ads with a positive rating. A rating of 4.5
            // sets the bar to 4.5f, while 0 or null hides it, as do FAN and any other network.
            switch (AdMobNativeAdProvider.getNetwork(ad)) {
                case AD_MOB:
                case APPLOVIN:
                    if (ad.getStarRating() != null && ad.getStarRating() > 0.0d) {
                        adStars.setRating(ad.getStarRating().floatValue());
                        adStars.setVisibility(VISIBLE);
                    } else {
                        adStars.setVisibility(GONE);
                    }
                    break;
                case FAN:
                default:
                    adStars.setVisibility(GONE);
                    break;
            }
        }
        if (adStore != null) {
            adView.setStoreView(adStore);
            // AD_MOB ads use getStore when it is non-empty, and FAN ads use the social_context
            // extra. Other networks hide the store view.
            switch (AdMobNativeAdProvider.getNetwork(ad)) {
                case AD_MOB:
                    if (ad.getStore() != null && !ad.getStore().isEmpty()) {
                        adStore.setText(ad.getStore());
                        adStore.setVisibility(VISIBLE);
                    } else {
                        adStore.setVisibility(GONE);
                    }
                    break;
                case FAN:
                    if (getStringExtra(ad, "social_context") != null) {
                        adStore.setText(getStringExtra(ad, "social_context"));
                        adStore.setVisibility(VISIBLE);
                    } else {
                        adStore.setVisibility(GONE);
                    }
                    break;
                default:
                    adStore.setVisibility(GONE);
                    break;
            }
        }
        // setNativeAd comes after every asset view is registered above, so the ad view has them
        // all when it takes the ad. Only then is it shown and success reported.
        adView.setNativeAd(ad);
        adView.setVisibility(VISIBLE);

        if (successListener != null) {
            successListener.onBind();
        }
    }
}
