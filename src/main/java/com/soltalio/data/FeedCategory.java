/*
 * Represents one timeline category as read from JSON, with static helpers that fetch a single
 * category or the suggested list from the API and hand the result to a listener. Both requests
 * send the current user's dream country id from getParamsDreamCountryId. CategoryType supplies the
 * lowercase strings that isDreamCountryType compares with the categoryType field. The other
 * helpers read the per-category post history from preferences and build the entry used for posts
 * without a category.
 */
package com.soltalio.data;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.AppUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FeedCategory extends Data {
    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("category_type")
    public String categoryType;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("name")
    public String name;

    @SerializedName("dream_country_id")
    public String dreamCountryId;

    @SerializedName("public_url")
    public String publicUrl;

    @SerializedName("latest_campaign_title")
    public String latestCampaignTitle;

    public static final long serialVersionUID = 1L;
    
    public static final String TAG = FeedCategory.class.getSimpleName();

    /**
     * The lowercase English names are the strings the categoryType field holds, so DREAM_COUNTRY
     * becomes "dream_country". Locale.ENGLISH keeps that result the same on devices whose default
     * locale lowercases letters differently.
     */
    public enum CategoryType {
        NORMAL, DREAM_COUNTRY, CAMPAIGN;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
            
        }
    }

    /**
     * Returns null when no user is stored or the user has no dream, otherwise that dream's country
     * id.
     */
    public static String getParamsDreamCountryId() {
        User user = AppUtility.getUser();
        return user == null || user.getUserDream() == null ? null : user.getUserDream().getCountryId();
    }

    /**
     * Post time in epoch ms per category id, as the post screen stores it under
     * pref_key_timeline_category_history; empty when nothing has been posted yet.
     */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Long> getPostedHistory() {
        // A missing preference gives a new empty map, so callers can read from it and add to it
        // without checking for null.
        Map<Integer, Long> history = PrefUtility.getMap("pref_key_timeline_category_history");
        return history == null ? new HashMap<>() : history;
    }

    /**
     * The entry for a post without category: id 0, named as the post screen names that case.
     */
    public static FeedCategory createUnCategoryData(Context context) {
        FeedCategory category = new FeedCategory();
        category.name = context.getString(R.string.feed_no_category);
        return category;
    }

    /**
     * Calls the API on the io scheduler and delivers the category to the listener on the main
     * thread. A failure is logged by doOnError and then passed to onError. The caller keeps the
     * returned Disposable and disposes it to drop a result that arrives after the screen is gone.
     */
    public static Disposable loadFeedCategory(int id, final FeedCategoryListener l) {
        return MainApplication.API.timelineCategoryShow(id, getParamsDreamCountryId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Failed to load.", e))
                .subscribe(l::onSuccess,
                        e -> {
                            if (null != l) l.onError(e);
                        }
                );
    }

    /**
     * Uses the same threading and error path as loadFeedCategory, but asks for the list of kind
     * "suggestion" and passes null as the last query argument.
     */
    public static Disposable loadSuggestedFeedCategories(final FeedCategoryListListener l) {
        return MainApplication.API.timelineCategories("suggestion", getParamsDreamCountryId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Failed to load.", e))
                .subscribe(l::onSuccess,
                        e -> {
                            if (null != l) l.onError(e);
                        }
                );
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDescription() {
        return description;
    }

    public String getDreamCountryId() {
        return dreamCountryId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLatestCampaignTitle() {
        return latestCampaignTitle;
    }

    public String getName() {
        return name;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    /**
     * Matches only the exact lowercase string, so "dream_country" gives true, and null or any
     * other value gives false.
     */
    public boolean isDreamCountryType() {
        return CategoryType.DREAM_COUNTRY.toString().equals(getCategoryType());
    }

    /**
     * Both methods run on the main thread because loadFeedCategory observes on it.
     */
    public interface FeedCategoryListener {

        void onSuccess(FeedCategory feedCategory);

        void onError(Throwable e);
    }

    /**
     * List form of the callback, used by loadSuggestedFeedCategories with the same main-thread
     * delivery.
     */
    public interface FeedCategoryListListener {

        void onSuccess(List<FeedCategory> categories);

        void onError(Throwable e);
    }
}
