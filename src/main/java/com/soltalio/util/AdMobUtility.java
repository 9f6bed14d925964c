/*
 * Keeps one shared rewarded video ad and turns the SDK's reward callbacks into a single result for
 * a registered listener, and offers static helpers that load banners and interstitials. During
 * playback the SDK callbacks set flags; when the ad closes, those flags decide whether the
 * listener gets onRewarded or onDroppedOut, and then they are reset. preloadRewardedVideoAd must
 * run before the ad is checked or shown, because showRewardedVideoAd uses the ad field without a
 * null check. Every request built here adds the signed-in user's birth date and gender when a user
 * exists, and banners are hidden and skipped entirely for subscribers.
 */
package com.soltalio.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.soltalio.data.User;

public class AdMobUtility {
    /**
     * Holds the shared instance that getInstance creates on its first call and returns on every
     * later call.
     */
    public static AdMobUtility instance;
    // Request error event
    public static final String EVENT_REWARD_VIDEO_REQUEST_ERROR = "RewardVideoRequestError";

    /* Rewarded video ad */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Set by the SDK's reward callback and read when the ad closes; cleared after each close.
     */
    public boolean isRewarded;
    /**
     * Set when the user leaves the app from the ad and passed to onRewarded on close; cleared
     * after each close.
     */
    public boolean isLeftApplication;
    /**
     * Set when a load fails and cleared when a load succeeds, so it reflects only the most recent
     * load.
     */
    public boolean isErrorRewardedVideoAd;
    public AdMobRewardedVideoAdListener listener;

    /**
     * The stage for display rewarded video ad
     */
    public enum RewardedVideoAdDisplayStage {
        GIFT_PICKER; // Stamp gift picker
    }

    /**
     * Listener for rewarded video ad
     */
    public interface AdMobRewardedVideoAdListener {
        void onRewarded(boolean isLeftApplication); // get a completed reward item from video ad
        void onDroppedOut();
    }

    //----------------------------------------
    // Public method
    //----------------------------------------

    /**
     * Get a instance
     */
    static public AdMobUtility getInstance() {
        if (instance == null) {
            instance = new AdMobUtility();
        }
        return instance;
    }

    /**
     * Set a listener
     */
    public void setAdMobRewardedVideoAdListener(AdMobRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Preload a rewarded video ad
     */
    public void preloadRewardedVideoAd(Context context) {
        // Each call replaces the callback and starts a new load, so the flags below describe the
        // latest ad only.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdClosed() {
                // Example: the user watches to the end and then taps through, so onRewarded sets
                // isRewarded and the left-app callback sets isLeftApplication; on close the
                // listener gets onRewarded(true). Closing early without a reward gives
                // onDroppedOut.
                if (listener != null) {
                    if (isRewarded) { // Whether completed a video ad
                        listener.onRewarded(isLeftApplication);
                    } else {
                        listener.onDroppedOut(); // Dropped the video out from viewing it
                    }
                }

                // Reset even when no listener is set, so a later ad never inherits the outcome of
                // an earlier one.
                isRewarded = false;
                isLeftApplication = false;
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isRewarded = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                isLeftApplication = true;
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                isErrorRewardedVideoAd = true;
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                isErrorRewardedVideoAd = false;
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build());
    }

    /**
     * Get an instance of a rewarded video ad class
     */
    public RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    /**
     * Whether a rewarded video ad loaded
     */
    public boolean isLoadedRewardedVideoAd() {
        // Reports ready only when an ad exists, the SDK says it is loaded and the last load did
        // not fail.
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded() && !isErrorRewardedVideoAd;
    }

    /**
     * Show the rewarded video ad
     */
    public void showRewardedVideoAd() {
        rewardedVideoAd.show();
    }

    public static AdRequest buildAdRequest() {
        // With no signed-in user the request carries no birth date or gender; with a user whose
        // gender is neither male nor female, gender is sent as unknown.
        AdRequest.Builder builder = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        User user = AppUtility.getUser();
        if (user != null) {
            builder.setBirthday(user.getBirthDate());
            if (user.isMale()) {
                builder.setGender(AdRequest.GENDER_MALE);
            } else if (user.isFemale()) {
                builder.setGender(AdRequest.GENDER_FEMALE);
            } else {
                builder.setGender(AdRequest.GENDER_UNKNOWN);
            }
        }
        return builder.build();
    }
    //VIEW settings footer
    public static void loadAdSettingFooter(Context context, FrameLayout container) {
        // Each of these screen helpers loads a standard banner into the given container using that
        // screen's own ad unit.
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000002",context);
    }

    //VIEW news detail
    public static void loadAdNewsDetail(Context context, FrameLayout container) {
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000004",context);
    }

    //VIEW message list footer
    public static void loadAdMessageListFooter(Context context, FrameLayout container) {
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000005",context);
    }

    //VIEW country map footer
    public static void loadAdMapFooter(Context context, FrameLayout container) {
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000006",context);
    }

    //VIEW news of one country
    public static void loadAdNewsCountry(Context context, FrameLayout container) {
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000007",context);
    }

    //VIEW hot news
    public static void loadAdNewsHotNews(Context context, FrameLayout container) {
        loadAd(AdSize.BANNER, container, "ca-app-pub-0000000000000000/0000000008",context);
    }

    //VIEW load normal type ad
    public static void loadAd(AdSize adSize, ViewGroup container,String adUnitId ,Context mContext) {
        // A null container means there is nowhere to show the banner, so nothing is loaded.
        if (container == null) {
            return;
        }

        // Subscribers get no banner, and the container is hidden so it takes up no space.
        if (SubscriptionUtility.isSubscribingStatus()) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);

        AdView adView = new AdView(mContext);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);

        AdRequest adRequest = buildAdRequest();

        adView.loadAd(adRequest);
        // addView appends a child, so calling this twice on one container adds a second banner.
        container.addView(adView);
    }

    /**
     * Loads a banner of the given size for the unit; the caller adds the returned view. A failed
     * load hides the container when one is given.
     */
    public static AdView loadNativeAd(Context context, final ViewGroup container, String adUnitId, AdSize adSize) {
        // Unlike loadAd, this performs no subscription check, and the container is used only to
        // hide it on failure.
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        });
        adView.loadAd(buildAdRequest());
        return adView;
    }

    public static com.google.android.gms.ads.InterstitialAd loadInterstitialAd(Context context, String adUnitId) {
        // The interstitial is returned while still loading; the caller has to wait until it is
        // loaded before showing it.
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(buildAdRequest());
        return interstitialAd;
    }

    public static com.google.android.gms.ads.InterstitialAd loadInterstitialAdMessageScreen(Context context) {
        return loadInterstitialAd(context, "ca-app-pub-0000000000000000/0000000003");
    }
}
