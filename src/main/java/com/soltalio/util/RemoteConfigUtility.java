/*
 * Reads layout and feature switches from Firebase Remote Config. init configures the shared
 * instance, fetches with a 12-hour cache expiration and activates the fetched values on success,
 * so getters see server values only after a fetch has succeeded and been activated. Each getter
 * registers a default for its single key and then reads that key from the same instance, which
 * returns the default when no value is active.
 */
package com.soltalio.util;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase Remote Config Utility
 *
 * <p>Firebase Remote Config parameter keys</p>
 * <ul>
 * <li><code>banner_campaign_layout_type</code></li>
 * <li><code>interstitial_ad_test_date</code></li>
 * <li><code>gift_selector_type</code></li>
 * <li><code>explore_native_ad_layout_type</code></li>
 * </ul>
 */

public class RemoteConfigUtility {
    public static final String TAG = RemoteConfigUtility.class.getSimpleName();
    /**
     * Expiration values are in seconds, the unit FirebaseRemoteConfig.fetch takes; init passes
     * DEFAULT_CACHE_EXPIRATION.
     */
    public static final long DEBUG_CACHE_EXPIRATION = 300L; // 5min
    public static final long DEFAULT_CACHE_EXPIRATION = 43200L; // 12hours

    /**
     * These are the candidate parameter values. Within this class only STRING_VALUE_DEFAULT is
     * read, as a default and in the comparison of isDefaultExploreNativeAdLayoutType.
     */
    public static final String STRING_VALUE_DEFAULT = "default";
    public static final String STRING_VALUE_TYPE_A = "type_a";
    public static final String STRING_VALUE_TYPE_B = "type_b";
    public static final String STRING_VALUE_TYPE_C = "type_c";
    public static final String STRING_VALUE_TYPE_D = "type_d";
    public static final String STRING_VALUE_TYPE_E = "type_e";

    public static void init() {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        // A fetch within the expiration window can be served from the cache. On success,
        // activateFetched makes the fetched values visible to getString. On failure the error is
        // only logged, and earlier or default values stay in use.
        firebaseRemoteConfig.fetch(DEFAULT_CACHE_EXPIRATION)
                .addOnSuccessListener(aVoid -> firebaseRemoteConfig.activateFetched())
                .addOnFailureListener(exception -> Log.d(TAG, "Firebase Remote Config fetch failed"));

    }

    /**
     * @return String value associated with <code>banner_campaign_layout_type</code> on
     * Firebase Remote Config. Default is <code>default</code>
     */
    public static String getCampaignBannerLayoutType() {
        // Double-brace initialization builds an anonymous HashMap subclass that holds the one
        // default.
        Map<String, Object> defaults = new HashMap<String, Object>(){{
            put("banner_campaign_layout_type", RemoteConfigUtility.STRING_VALUE_DEFAULT);
        }};
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The default is set before every read, so getString returns the default string when no
        // fetched value exists for this key.
        firebaseRemoteConfig.setDefaults(defaults);
        return firebaseRemoteConfig.getString("banner_campaign_layout_type");
    }

    /**
     * @return String value associated with <code>interstitial_ad_test_date</code> on
     * Firebase Remote Config. Default is <code>9999-01-01</code>
     */
    public static String getInterstitialAdTestDate() {
        Map<String, Object> defaults = new HashMap<String, Object>(){{
            put("interstitial_ad_test_date", "9999-01-01");
        }};
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The text is returned as it stands, without parsing, so callers handle its format.
        firebaseRemoteConfig.setDefaults(defaults);
        return firebaseRemoteConfig.getString("interstitial_ad_test_date");
    }

    /**
     * @return String value associated with <code>gift_selector_type</code> on
     * Firebase Remote Config. Default is <code>default</code>
     */
    public static String getGiftSelectorType() {
        Map<String, Object> defaults = new HashMap<String, Object>(){{
            put("gift_selector_type", RemoteConfigUtility.STRING_VALUE_DEFAULT);
        }};
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaults(defaults);
        return firebaseRemoteConfig.getString("gift_selector_type");
    }

    /**
     * @return true when <code>explore_native_ad_layout_type</code> on Firebase Remote Config is
     * <code>default</code>, its default
     */
    public static boolean isDefaultExploreNativeAdLayoutType() {
        Map<String, Object> defaults = new HashMap<String, Object>(){{
            put("explore_native_ad_layout_type", RemoteConfigUtility.STRING_VALUE_DEFAULT);
        }};
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaults(defaults);
        // Any fetched value other than the default string, such as type_a, gives false.
        return STRING_VALUE_DEFAULT.equals(firebaseRemoteConfig.getString("explore_native_ad_layout_type"));
    }
}
