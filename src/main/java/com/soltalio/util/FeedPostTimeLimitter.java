/*
 * Limits feed posts to one per minute using the last post time stored in preferences. Callers
 * check canPost and then record a post with putLastPostTime.
 */
package com.soltalio.util;

public class FeedPostTimeLimitter {
    public static final String PREF_LAST_POST_TIME = "last_post_time";
    public static final int ONE_MINUTE = 1000 * 60;

    public static boolean canPost() {
        // A default of 0 means a user who has never posted always passes.
        long lastPostTime = PrefUtility.getLong(PREF_LAST_POST_TIME, 0l);
        return didItTakeOneMinuteFromLastPost(lastPostTime);
    }

    public static void putLastPostTime() {
        PrefUtility.put(PREF_LAST_POST_TIME, System.currentTimeMillis());
    }

    public static boolean didItTakeOneMinuteFromLastPost(Long lastPostTime) {
        // The check is strictly greater than: a post stored at 1,000,000 ms passes at 1,060,001 ms
        // but not at 1,060,000 ms.
        return System.currentTimeMillis() - lastPostTime > ONE_MINUTE;
    }
}
