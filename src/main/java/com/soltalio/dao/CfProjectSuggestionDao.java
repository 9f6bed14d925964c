package com.soltalio.dao;

import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.data.CfProject;
import com.soltalio.data.User;
import com.soltalio.util.PrefUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the suggested projects from the API in memory and finds the one a user owns. The list
 * loads on first use and again once the saved load time is a day old.
 */
public class CfProjectSuggestionDao {
    static final String TAG = CfProjectSuggestionDao.class.getSimpleName();
    public static final long ELAPSED_DAYS_TO_RELOAD = 1L;

    private static CfProjectSuggestionDao instance;

    private List<CfProject> projects;

    public static synchronized CfProjectSuggestionDao getInstance() {
        if (instance == null) {
            instance = new CfProjectSuggestionDao();
        }
        return instance;
    }

    /**
     * The suggested project of this user, or null. A load this call starts serves later calls.
     */
    public CfProject getProject(User user) {
        if (projects == null || shouldLoad()) {
            load();
        }
        if (projects != null && user != null) {
            for (CfProject project : projects) {
                if (user.equals(project.getUser())) {
                    return project;
                }
            }
        }
        return null;
    }

    private boolean shouldLoad() {
        long lastTime = PrefUtility.getLong(PrefUtility.PREF_KEY_CF_PROJECT_SUGGESTION_LOADED, 0L);
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastTime) >= ELAPSED_DAYS_TO_RELOAD;
    }

    private void load() {
        MainApplication.API.cfProjectSuggestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestions -> {
                    projects = suggestions;
                    PrefUtility.put(PrefUtility.PREF_KEY_CF_PROJECT_SUGGESTION_LOADED, System.currentTimeMillis());
                }, error -> Log.e(TAG, "Failed to load project suggestions.", error));
    }
}
