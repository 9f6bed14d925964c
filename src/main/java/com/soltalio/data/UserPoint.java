/*
 * Fetches the current user's point balance and reuses a cached value. getUserPoints always calls
 * the API. refreshUserPointsIfNeeded returns the cached value unless it is null or at least 30
 * seconds have passed since the last successful fetch, whose time is kept in preferences under
 * pref_key_last_point_refresh. Results reach UserPointListener on the Android main thread, and
 * null means the load failed.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.PrefUtility;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserPoint extends Data {

    @SerializedName("point") public int point;
    public static final int ELAPSED_SECONDS_TO_REFRESH_POINTS = 30;

    public int getPoint() {
        return point;
    }

    /**
     * The subscription goes into the caller's CompositeDisposable, so disposing that container
     * cancels the request. On error the listener gets null instead of a count.
     */
    public static void getUserPoints(CompositeDisposable subscriptions, final UserPointListener listener) {
        subscriptions.add(MainApplication.API.currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userPoint -> {
                    listener.onUserPointsLoaded(userPoint.getPoint());
                }, e -> {
                    Log.e(TAG, "Error loading user points:", e);
                    if (listener != null) {
                        listener.onUserPointsLoaded(null);
                    }
                }));
    }

    public static Observable<UserPoint> updatePointBySearch() {
        // Amount passed to userPointsUse for one search, tagged with the type user_search_api.
        int point = 5;
        return MainApplication.API.userPointsUse(Type.USER_SEARCH_API.toString(), point);
    }

    public interface UserPointListener {
        void onUserPointsLoaded(Integer points);
    }

    public static void refreshUserPointsIfNeeded(CompositeDisposable subscriptions, Integer cachedPoints, final UserPointListener listener) {
        if (cachedPoints == null || shouldRefreshUserPoints()) {
            subscriptions.add(MainApplication.API.currentUserPoint()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> {
                        Log.d(TAG, "Got points from API: " + apiResult.getPoint());
                        // The fetch time is stored only on success, which restarts the 30-second
                        // window that shouldRefreshUserPoints checks.
                        PrefUtility.put("pref_key_last_point_refresh", Long.valueOf(System.currentTimeMillis()));
                        listener.onUserPointsLoaded(apiResult.getPoint());
                    }, throwable -> {
                        Log.e(TAG, "Error loading user points:", throwable);
                        if (listener != null) {
                            listener.onUserPointsLoaded(null);
                        }
                    }));
        } else {
            Log.d(TAG, "No refresh required for points: " + cachedPoints);
            listener.onUserPointsLoaded(cachedPoints);
        }
    }

    public static boolean shouldRefreshUserPoints() {
        long lastRefreshTime = PrefUtility.getLong("pref_key_last_point_refresh", 0L);
        // With no stored time the default 0 makes the gap huge, so the first check refreshes. For
        // example, a fetch 12 s ago gives 12000 ms, below 30000 ms, so no refresh happens.
        return System.currentTimeMillis() - lastRefreshTime >= TimeUnit.SECONDS.toMillis(ELAPSED_SECONDS_TO_REFRESH_POINTS);
    }

    public static enum Type {
        USER_SEARCH_API;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }
}
