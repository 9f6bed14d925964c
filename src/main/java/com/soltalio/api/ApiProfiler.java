/*
 * Retrofit profiler that times each request against the activity in the foreground when the
 * request starts. beforeCall records that activity's simple name and a nanoTime string in a map,
 * starts an analytics timing keyed by that string, and returns the map, which Retrofit hands back
 * to afterCall. afterCall sends the timing with the activity name as category and the request's
 * relative path as name.
 */
package com.soltalio.api;

import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AnalyticsUtility;

import java.util.HashMap;
import java.util.Map;

import retrofit.Profiler;

public class ApiProfiler implements Profiler {
    private static final String TAG = "ApiProfiler";
    private static final String KEY_NANO_TIME = "nano_time";
    private static final String KEY_ACTIVITY = "activity";

    @Override
    public Object beforeCall() {
        try {
            BaseActivity currentActivity = MainApplication.getCurrentBaseActivity();
            if (currentActivity == null) {
                // Returning null here makes afterCall skip the request, so nothing is timed while
                // no activity is shown.
                return null;
            }
            // The nanoTime string is the key that pairs createTiming with the later sendTiming for
            // the same request.
            String nanoTime = String.valueOf(System.nanoTime());

            Map<String, String> result = new HashMap<String, String>();
            result.put(KEY_ACTIVITY, currentActivity.getClass().getSimpleName());
            result.put(KEY_NANO_TIME, nanoTime);

            AnalyticsUtility.createTiming(nanoTime);

            return result;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
        return null;
    }

    @Override
    public void afterCall(Profiler.RequestInformation requestInformation, long timeTaken, int requestSize, Object beforeCallData) {
        if (beforeCallData == null) {
            return;
        }
        try {
            // The activity now in front may differ from the one recorded before the call; the
            // category still comes from the recorded one.
            BaseActivity currentActivity = MainApplication.getCurrentBaseActivity();

            Map<String, String> beforeData = cast(beforeCallData);
            String activityName = beforeData.get(KEY_ACTIVITY);
            String nanoTime = beforeData.get(KEY_NANO_TIME);

            String category = activityName;
            String name = requestInformation.getRelativePath();

            AnalyticsUtility.sendTiming(nanoTime, category, name, currentActivity);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }
}
