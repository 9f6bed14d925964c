/*
 * Keeps the server's copy of this device's FCM token current for a logged-in user.
 * updateTokenIfNeeded uses the process-wide instance, which checks Play services, fetches the
 * instance token and compares it with the one saved in the fcm.pref preferences. Only a different
 * token is sent through the API, and it is saved only on success. isProgress, set at the start and
 * cleared by each handled outcome, stops overlapping runs; the upload is added to the caller's
 * CompositeDisposable.
 */
package com.soltalio.gms;

import android.content.Context;
import android.content.SharedPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;

public class FcmUtility {
    public static final String PREF = "fcm.pref";
    public static final String PREF_KEY_TOKEN = "token";
    public static final int PARAM_PLATFORM_ANDROID = 1;

    public static final String TAG = FcmUtility.class.getSimpleName();

    public static FcmUtility instance;

    public final Context context;
    public final SharedPreferences pref;
    public boolean isProgress = false;

    public FcmUtility(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    private String getCurrentToken() {
        return pref.getString(PREF_KEY_TOKEN, "");
    }

    /**
     * Synchronized so concurrent first calls create a single instance; the context passed by the
     * first caller is the one kept.
     */
    public static synchronized FcmUtility getInstance(Context context) {
        if (instance == null) {
            instance = new FcmUtility(context);
        }
        return instance;
    }

    private boolean isFcmAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    private void retrieveAndUpdateTokenIfNeeded(CompositeDisposable disposables) {
        // A call made while a fetch or upload is still running returns here without starting
        // another.
        if (!isFcmAvailable() || isProgress) return;

        isProgress = true;
        // The listener runs later, so every branch must reset isProgress, or all later calls would
        // be skipped at the check above.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "getInstanceId failed", task.getException());
                isProgress = false;
                return;
            }

            String token = task.getResult().getToken();
            if (token == null || token.isEmpty()) {
                Log.w(TAG, "Unable to retrieve FCM token");
                isProgress = false;
                return;
            }

            sendTokenToServerIfNeeded(token, disposables);
        });
    }

    private void sendTokenToServerIfNeeded(String token, CompositeDisposable disposables) {
        // Only a token that differs from the saved one is uploaded; e.g. saved "abc" and fetched
        // "abc" ends here with no network call.
        if (!token.equals(getCurrentToken())) {
            sendTokenToServer(token, disposables);
        } else {
            isProgress = false;
        }
    }

    private void sendTokenToServer(String token, CompositeDisposable disposables) {
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // setToken and the flag reset run.
        disposables.add(MainApplication.API.currentUserDevice(PARAM_PLATFORM_ANDROID, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The token is saved only after the server accepts it, so a failed upload
                        // is tried again on the next updateTokenIfNeeded.
                        setToken(token);
                    } else {
                        Log.e(TAG, "Failed to save FCM token to server");
                    }
                    isProgress = false;
                }, e -> {
                    Log.e(TAG, "Error in currentUserDevice", e);
                    isProgress = false;
                }));
    }

    private void setToken(String token) {
        pref.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    public void clearToken() {
        // With no saved token, the next updateTokenIfNeeded sees a mismatch and sends the current
        // token again.
        pref.edit().remove(PREF_KEY_TOKEN).apply();
    }

    public static void updateTokenIfNeeded(Context context, CompositeDisposable disposables) {
        // Nothing is fetched or sent while no user is logged in.
        if (!AppUtility.isLogin()) return;

        getInstance(context).retrieveAndUpdateTokenIfNeeded(disposables);
    }
}
