/*
 * Starts the Fyber SDK with a fixed app id and token, asking for manual precaching when the device
 * is not on Wi-Fi and attaching the current user's id when one exists. The other methods keep a
 * persisted "lucky" counter and timestamp in preferences. countUpContinuousLuckyCount increments
 * the counter and stamps the time when it reaches 3. isOverContinuiusLuckyCountLimit clears both
 * once more than a day has passed since the stamp and reports whether the counter is above 3.
 * resetContinuousLuckyCount zeroes the counter only while it is still below 3.
 */
package com.soltalio.util;

import android.app.Activity;

import com.fyber.Fyber;
import com.soltalio.data.User;

public class FyberUtility {

    private static final String APP_ID = "YOUR_FYBER_APP_ID";
    private static final String TOKEN = "YOUR_FYBER_SECURITY_TOKEN";

    private static final int ONE_DAY = 86400000;

    private static final int LUCKY_IMPRESSIONS_COUNT = 3;

    public static void startFyber(final Activity activity) {
        Fyber mFyberSettings = Fyber.with(APP_ID, activity).withSecurityToken(TOKEN);
        if (!AppUtility.isWifiNetwork(activity)) {
            mFyberSettings.withManualPrecaching();
        }
        User user = AppUtility.getUser();
        if(user != null){
            mFyberSettings.withUserId(String.valueOf(user.id));
        }

        mFyberSettings.start();

    }

    private static boolean shouldExpiredContinuiusLuckyCount() {
        Long lastDate = PrefUtility.getLong("pref_ad_lucky_last_date", 0L);
        long now = System.currentTimeMillis();
        // With no stored stamp the default 0 makes this true on every call, so the counter is
        // cleared on each limit check until a stamp is written.
        if (now - lastDate > ONE_DAY) {
            return true;
        }
        return false;
    }

    public static void resetContinuousLuckyCount() {
        int continusLuckyCount = PrefUtility.getInt("pref_ad_lucky_countinuius_count", 0);
        // Once the counter has reached 3 it is left alone here and is only cleared by the one-day
        // expiry in isOverContinuiusLuckyCountLimit.
        if(continusLuckyCount < LUCKY_IMPRESSIONS_COUNT)
            PrefUtility.put("pref_ad_lucky_countinuius_count", 0);
    }

    public static void countUpContinuousLuckyCount(){
        int continusLuckyCount = PrefUtility.getInt("pref_ad_lucky_countinuius_count", 0);
        continusLuckyCount++;
        PrefUtility.put("pref_ad_lucky_countinuius_count", continusLuckyCount);
        // Stamps only on the exact step to 3, so further increments do not push the expiry time
        // forward.
        if(continusLuckyCount == LUCKY_IMPRESSIONS_COUNT){
            PrefUtility.put("pref_ad_lucky_last_date", Long.valueOf(System.currentTimeMillis()));
        }
    }

    public static boolean isOverContinuiusLuckyCountLimit(){
        boolean result = false;
        int continusLuckyCount = PrefUtility.getInt("pref_ad_lucky_countinuius_count", 0);
        if (shouldExpiredContinuiusLuckyCount()) {
            PrefUtility.put("pref_ad_lucky_countinuius_count", 0);
            PrefUtility.put("pref_ad_lucky_last_date", Long.valueOf(0L));
        }

        // Compares the value read before any reset, so a reset takes effect on the next call: a
        // count of 4 with a 25-hour-old stamp returns true now and leaves the counter at 0.
        if(continusLuckyCount > LUCKY_IMPRESSIONS_COUNT){
            result = true;
        }
        return result;
    }
}
