/*
 * Keeps the search history of countries and users. Country history lives only in
 * SearchCacheCountryDB. User history is stored as ids in SearchCacheUserDB and mirrored as full
 * User objects in historicalUsers, which loadUsers fills from the API. Until it does, the list is
 * null and the user add and remove calls do nothing. Adding or removing a user updates the
 * database, the list and the user's saved flag together.
 */
package com.soltalio.util;

import android.content.Context;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.event.SearchUserHistoryLoadedEvent;
import com.soltalio.sqlite.SearchCacheCountryDB;
import com.soltalio.sqlite.SearchCacheUserDB;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class SearchHistoryUtility {
    public static final String TAG = SearchHistoryUtility.class.getSimpleName();

    /**
     * Null means not loaded yet. loadUsers sets it to a list on every path, and the list is empty
     * when there are no ids or the request fails.
     */
    public static List<User> historicalUsers = null;

    public static int MAX_COUNTRIES_HISTORICAL = 5;
    public static int MAX_USERS_HISTORICAL = 5;

    public static void getHistoricalCountries(Context ctx, CompositeDisposable subscriptions, CountryUtility.CountriesListener listener) {
        SearchCacheCountryDB db = new SearchCacheCountryDB(ctx);
        db.getHistoricalList(subscriptions, listener);
    }

    public static void addToHistorical(Context ctx, User user) {
        if (historicalUsers == null) {
            return;
        }

        SearchCacheUserDB db = new SearchCacheUserDB(ctx);
        // id of the older entry dropped from the cache, if any
        int id = db.saveAndDeleteOlder(user);

        // Removing first moves an equal user already in the list to the end instead of adding a
        // duplicate.
        historicalUsers.remove(user);
        historicalUsers.add(user);
        user.setSavedInHistorical(true);

        if (id <= 0) {
            return;
        }

        // The User for the dropped entry is taken out of the list and the database through
        // removeFromHistorical, which also clears its saved flag.
        User older = findUserInHistoricalById(id);
        if (older == null) {
            return;
        }

        removeFromHistorical(ctx, older);
    }

    public static void removeFromHistorical(Context ctx, User user) {
        if (historicalUsers == null) {
            return;
        }

        user.setSavedInHistorical(false);

        SearchCacheUserDB db = new SearchCacheUserDB(ctx);
        db.delete(user.id);

        historicalUsers.remove(user);
    }

    public static void removeFromHistorical(final Context ctx, Country country) {
        SearchCacheCountryDB db = new SearchCacheCountryDB(ctx);
        db.delete(country.getId());
    }

    public static void addToHistorical(Context ctx, Country country) {
        SearchCacheCountryDB db = new SearchCacheCountryDB(ctx);
        db.saveAndDeleteOlder(country);
    }

    /**
     * Iterates historicalUsers, so it expects loadUsers to have set the list.
     */
    public static User findUserInHistoricalById(int id) {
        for(User u : historicalUsers) {
            if (id == u.id) {
                return u;
            }
        }
        return null;
    }

    public static List<User> getHistoricalUsers() {
        return historicalUsers;
    }

    public static void loadUsers(Context ctx, CompositeDisposable subscriptions) {
        SearchCacheUserDB db = new SearchCacheUserDB(ctx);
        List<Integer> ids = db.getHistoricalList();
        if (ids == null || ids.size() == 0) {
            historicalUsers = new ArrayList<>();
            return;
        }

        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // list is replaced and SearchUserHistoryLoadedEvent announces the change.
        subscriptions.add(MainApplication.API.usersFind(null, ids, 1, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(users -> {
                            for (User u : users) {
                                u.setSavedInHistorical(true);
                            }
                            historicalUsers = users;
                            SearchUserHistoryLoadedEvent.trigger();
                        }, error -> {
                            Log.e(TAG, "Error in usersFind", error);
                            historicalUsers = new ArrayList<>();
                        })
        );
    }
}
