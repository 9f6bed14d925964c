/*
 * Sends three analytics events, login, sign-up and airfunding_web_start, each carrying one string
 * parameter. The static methods only forward to the shared Companion instance. There every event
 * first passes through analytics(), which gets the FirebaseAnalytics instance and tags it with the
 * current user's id and two user properties. Only then is the event logged. Null arguments are
 * rejected by Intrinsics checks, which throw.
 */
package com.soltalio.util;

import android.content.Context;
import android.os.Bundle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltalio.data.User;

public final class FirebaseAnalyticsUtil {

    public static final String AUTH_METHOD_EMAIL_LINK = "email_link";
    public static final String AUTH_METHOD_PASSWORD = "password";
    public static final String AUTH_METHOD_FACEBOOK = "facebook";
    public static final String AUTH_METHOD_GOOGLE = "google";

    /**
     * Single instance that the static wrappers below delegate to; built through the marker
     * constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    public static final void logAirfundingHomeSuggestEvent(Context context, String variantName) {
        Companion.logAirfundingHomeSuggestEvent(context, variantName);
    }

    public static final void logLoginEvent(Context context, String authMethod) {
        Companion.logLoginEvent(context, authMethod);
    }

    public static final void logSignUpEvent(Context context, String authMethod) {
        Companion.logSignUpEvent(context, authMethod);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void logLoginEvent(Context context, String authMethod) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(authMethod, "authMethod");
            Bundle bundle = new Bundle();
            // The auth method, such as one of the AUTH_METHOD_ constants, goes under the "method"
            // key.
            bundle.putString("method", authMethod);

            analytics(context).logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        }

        public final void logSignUpEvent(Context context, String authMethod) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(authMethod, "authMethod");
            Bundle bundle = new Bundle();
            bundle.putString("method", authMethod);

            analytics(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        }

        public final void logAirfundingHomeSuggestEvent(Context context, String variantName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(variantName, "variantName");
            Bundle bundle = new Bundle();
            bundle.putString("variant", variantName);

            // The variant name goes under the "variant" key of this event.
            analytics(context).logEvent("airfunding_web_start", bundle);
        }

        /**
         * Re-reads the current user on every event, so the user id and the premium_subscriber and
         * cf_project_owner properties follow the latest login; with no user, nothing is set.
         */
        private final FirebaseAnalytics analytics(Context context) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

            User user = AppUtility.getUser();
            if (user != null) {
                analytics.setUserId(String.valueOf(user.id));
                analytics.setUserProperty("premium_subscriber", String.valueOf(user.isSubscribing()));
                analytics.setUserProperty("cf_project_owner", String.valueOf(user.hasActiveProject()));
            }

            // Throws if the instance is null, otherwise returns it unchanged.
            Intrinsics.checkNotNullExpressionValue(analytics, "FirebaseAnalytics.getIns\u2026          }\n            }");
            return analytics;
        }

        /**
         * Ignores its marker and just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
