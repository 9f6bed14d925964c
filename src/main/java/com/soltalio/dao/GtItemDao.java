/*
 * Fetches one page of GtItems from MainApplication.API, building the filter map from an optional
 * category, country and user. The request runs on the io scheduler. The result, or the error,
 * reaches the GtItemsCallback on the Android main thread.
 */
package com.soltalio.dao;

import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.GtCategory;
import com.soltalio.data.GtItem;
import com.soltalio.data.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GtItemDao {
    static final String TAG = GtItemDao.class.getSimpleName();
    private static final String SEARCH_TYPE_CATEGORY = "category";
    private static final String SEARCH_TYPE_USER = "user";

    private static final String QUERY_SEARCH_TYPE = "search_type";
    private static final String QUERY_CATEGORY_ID = "category_id";
    private static final String QUERY_USER_ID = "user_id";
    private static final String QUERY_TARGET_COUNTRY_ID = "target_country_id";

    public GtItemDao() {}

    /**
     * Lists one user's items, with no category, keyword or country filter.
     */
    public void loadGtItems(final User user, int page, final GtItemsCallback callback) {
        loadGtItems(null, null, null, user, page, callback);
    }

    public void loadGtItems(final GtCategory category, final String keyword, final String targetCountryId, final User user, int page, final GtItemsCallback callback) {
        // The page size is fixed at 10, and errors are wrapped in an Exception before reaching
        // failure.
        MainApplication.API.gtItemsIndex(keyword, page, 10, createQueryMap(category, targetCountryId, user)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            gtItems -> {
                callback.success(gtItems);
            },

            error -> {
                callback.failure(new Exception(error));
                Log.d(TAG, " " + error.getMessage());
            }
        );
    }

    /**
     * A category filter wins over a user filter, and the "all" dummy category counts as no
     * category. Category id 3 with user 7 gives search_type=category and category_id=3. The dummy
     * category with user 7 gives search_type=user and user_id=7. All nulls give an empty map.
     */
    private Map<String, String> createQueryMap(GtCategory category, String targetCountryId, User user) {
        Map<String, String> queryMap = new HashMap<>();
        if (category != null && category.getId() != GtCategory.DUMMY_ID) {
            queryMap.put(QUERY_SEARCH_TYPE, SEARCH_TYPE_CATEGORY);
            queryMap.put(QUERY_CATEGORY_ID, String.valueOf(category.getId()));
        } else if (user != null){
            queryMap.put(QUERY_SEARCH_TYPE, SEARCH_TYPE_USER);
            queryMap.put(QUERY_USER_ID, String.valueOf(user.id));
        }

        if (targetCountryId != null) {
            queryMap.put(QUERY_TARGET_COUNTRY_ID, targetCountryId);
        }
        return queryMap;
    }

    public interface GtItemsCallback {
        void success(List<GtItem> gtItems);
        void failure(Exception e);
    }
}
