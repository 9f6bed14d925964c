/*
 * Supplies the feed category list as an Observable, choosing among an API fetch, an in-memory
 * cache and a list saved in preferences. A fetch happens when at least ELAPSED_DAYS_TO_PRELOAD
 * whole days have passed since the saved load time, or when both the cache and the saved list are
 * empty. Every path feeds one pipeline that subscribes on an IO thread, delivers on the main
 * thread, and writes the emitted list back to memory and preferences. The cache field and the two
 * preference keys are the state shared between reads.
 */
package com.soltalio.dao

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import com.soltalio.MainApplication
import com.soltalio.data.FeedCategory
import com.soltalio.util.PrefUtility

import java.util.concurrent.TimeUnit

object FeedCategoryDao {

    @JvmField
    val TAG = FeedCategoryDao::class.java!!.simpleName

    /**
     * Counted in whole days, because elapsed time is truncated by toDays, so with 1 a fetch needs
     * a full 24 hours.
     */
    const val ELAPSED_DAYS_TO_PRELOAD = 1L

    /**
     * Empty at start, so the first read in a process falls back to preferences unless a fetch is
     * due.
     */
    private var cachedFeedCategories: List<FeedCategory> = ArrayList()

    @JvmStatic
    val feedCategoriesObservable: Observable<List<FeedCategory>>
        get() {
            val observable: Observable<List<FeedCategory>>
            // Only API results refresh the load timestamp, so serving cached or saved data does
            // not extend the one-day expiry.
            var fetched = false

            // Staleness is checked first, so an expired timestamp forces a fetch even when the
            // cache holds data.
            if (shouldLoadFeedCategory()) {
                fetched = true
                observable = MainApplication.API.timelineCategories(
                        "post_only",
                        "",
                        null)

            } else {
                if (cachedFeedCategories.isEmpty()) {
                    val feedCategories = PrefUtility.getList("pref_key_feed_category_list") as List<FeedCategory>
                    if (!feedCategories.isEmpty()) {
                        cachedFeedCategories = feedCategories
                        observable = Observable.just(cachedFeedCategories)

                    } else {
                        // Nothing in memory or preferences, so this fetches even though the
                        // timestamp is still fresh.
                        fetched = true
                        observable = MainApplication.API.timelineCategories(
                                "post_only",
                                "",
                                null)
                    }

                } else {
                    // Cache already filled, so preferences are not read again.
                    observable = Observable.just(cachedFeedCategories)
                }
            }

            // The lambda saves the list and, after a fetch, the current time; that time is what
            // shouldLoadFeedCategory compares against.
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { feedCategories ->
                        cachedFeedCategories = feedCategories
                        if (fetched) PrefUtility.put(
                                "pref_key_feed_category_loaded",
                                System.currentTimeMillis())

                        // The list is saved on every emission, including lists that came from
                        // preferences.
                        PrefUtility.putList(
                                "pref_key_feed_category_list",
                                feedCategories)
                    }
        }

    private fun shouldLoadFeedCategory(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A missing key yields 0, so the elapsed time runs from the epoch and the first call
        // fetches.
        val lastTime = PrefUtility.getLong("pref_key_feed_category_loaded", 0L)
        // Example: a load 30 hours ago gives 108,000,000 ms, truncated to 1 day, so a fetch; 20
        // hours gives 0 days, so no fetch.
        val elapsedTime = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(currentTime - lastTime)
        return elapsedTime >= ELAPSED_DAYS_TO_PRELOAD
    }
}
