/*
 * Retrofit error handler that, when a request fails with HTTP 401 while an activity is in the
 * foreground, logs the user out and starts re-authentication. Facebook users are re-signed in
 * silently through the API and their profile is reloaded, while other users who still count as
 * logged in get a login dialog. The original error is returned in every path, so callers still see
 * the failure and re-login is only a side effect. Network work runs on the RxJava io scheduler and
 * results come back on the Android main thread, where dialogs and the activity are touched.
 */
package com.soltalio.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.fragments.LoginDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.RateUtility;

import retrofit.Callback;
import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.schedulers.Schedulers;

public class ApiErrorHandler implements ErrorHandler {

    private static final String TAG = "ApiErrorHandler";
    private static final int STATUS_UNAUTHORIZED = 401;

    @Override
    public Throwable handleError(RetrofitError err) {
        try {
            final BaseActivity currentActivity = MainApplication.getCurrentBaseActivity();
            // Without a foreground activity there is nowhere to show a dialog, so the error is
            // passed back untouched.
            if (currentActivity == null) {
                return err;
            }

            Response response = err.getResponse();
            // A RetrofitError without a response, such as a transport failure, has no status and
            // never triggers re-login.
            if (response != null && response.getStatus() == STATUS_UNAUTHORIZED) {
                reLogin(currentActivity);
            }
        } catch (Exception e) {
            // do nothing.
        }
        // Any exception raised while checking or starting re-login is swallowed above, so this
        // original error still reaches the caller.
        return err;
    }

    private void reLogin(BaseActivity currentActivity) {
        // Logout runs first, so the login-state checks below see the state AppUtility leaves after
        // logout.
        AppUtility.logout(currentActivity);

        if (AppUtility.isUserLoggedInWithFacebook()) {
            reLoginFacebook(AppUtility.getFacebookId(), currentActivity);
        } else if (AppUtility.isLogin()){
            LoginDialogFragment dialog = new LoginDialogFragment();
            dialog.show(currentActivity.getSupportFragmentManager(), "login");
        }
    }
    private void reLoginFacebook(String facebookId, final BaseActivity currentActivity) {
        // On success the profile is reloaded; a failed Result or a thrown error is only logged,
        // and no dialog is shown to the user.
        MainApplication.API.postSessionFacebook(facebookId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            (Result result) -> {
                if (result.isSuccess()) {
                    loadUser(currentActivity);
                } else {
                    Log.e(TAG, "Error reloging Facebook loging user");
                }
            },

            (Throwable error) -> {
                Log.e(TAG, "Error reloging Facebook loging user");
            });
    }

    private void loadUser(final BaseActivity currentActivity) {
        // The loading dialog is shown before the request and dismissed in both the success and
        // error callbacks, so it never stays open after the call ends.
        final Dialog dialog = AppUtility.makeLoadingDialog(currentActivity);
        dialog.show();

        MainApplication.API.currentUserShow().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            (User user) -> {
                dialog.dismiss();

                AppUtility.setUser(user);
                if (currentActivity == null) {
                    return;
                }
                // If the user's locale differs, RESULT_OK with a LOCALE_CHANGE extra is set on the
                // activity so whatever started it can react when it finishes.
                boolean localeChanged = LocaleUtility.changeLocale(currentActivity, user);
                if (localeChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("LOCALE_CHANGE", true);
                    currentActivity.setResult(Activity.RESULT_OK, intent);
                }
            },

            (Throwable retrofitError) -> {
                dialog.dismiss();
                Log.e(TAG, retrofitError.getMessage() + "");
            });
        // This runs right after subscribing, not after the user arrives, so the rate dialog is
        // disabled whatever the reload's outcome.
        RateUtility.setRateDialogEnable(false);
    }

}
