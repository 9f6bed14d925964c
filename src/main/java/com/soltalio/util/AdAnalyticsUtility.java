/*
 * Reports ad lifecycle events to Google Analytics under the ads category, using the shared app
 * tracker from AnalyticsUtility. Callers pass a network, an ad type and an action, and the action
 * may carry an error code that gets added to the event action.
 */
package com.soltalio.util;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AdAnalyticsUtility {

    public enum AdNetwork {
        MAIN(MAIN_NETWORK),
        BACK_FILL(BACK_FILL_NETWORK);

        @NonNull
        private final String name;

        AdNetwork(@NonNull final String name) {
            this.name = name;
        }

        @NonNull
        public String getName() {
            return name;
        }
    }

    public enum AdEventAction {
        REQUEST,
        FILL,
        NO_FILL,
        BIND,
        IMPRESSION,
        CLICK,
        ERROR;

        /**
         * The error code lives on the shared enum constant, so once set it stays attached to that
         * action for every later sendEvent until it is set again.
         */
        private String errorCode;

        public void setErrorCode(@NonNull final String errorCode) {
            this.errorCode = errorCode;
        }

        @Nullable
        public String getErrorCode() {
            return errorCode;
        }
    }

    private static final String TAG = AdAnalyticsUtility.class.getSimpleName();

    // Description of ad network in GA event label
    private static final String MAIN_NETWORK      = "AdMob";
    private static final String BACK_FILL_NETWORK = "";

    /**
     * Send ag event with network, ad-type and action infos
     */
    public static void sendEvent(@NonNull Context context, @NonNull AdNetwork network,
                                 @NonNull NativeAdUtility.AdType adType, @NonNull AdEventAction action) {
        Tracker tracker = AnalyticsUtility.getTracker(AnalyticsUtility.TrackerName.APP_TRACKER, context);
        // network_adType
        String label = String.format("%s_%s", network.getName(), adType.toString());
        // action_errorType  errorCode is nullable
        String errorCode = action.getErrorCode();
        String eventAction;
        // With no code, ERROR is sent as "ERROR". After setErrorCode("3") it is sent as "ERROR_3".
        if (errorCode == null || errorCode.isEmpty()) {
            eventAction = action.toString();
        } else {
            eventAction = String.format("%s_%s", action.toString(), errorCode);
        }
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(AnalyticsUtility.CATEGORY_ADS)
                .setAction(eventAction)
                .setLabel(label).build());
        // Logs the same label and action that were sent, joined with an underscore.
        Log.i(TAG, "Ad event: " + label + "_" + eventAction);
    }
}
