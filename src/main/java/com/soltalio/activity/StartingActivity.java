/*
 * Offers four sign-in routes: phone through Account Kit once RECEIVE_SMS is granted, an email
 * screen, Google through FirebaseAuthUtil, and Facebook. onActivityResult hands each returned
 * result to the Facebook helper and the Google handler, and to the phone check when the request
 * code is ACCOUNT_KIT_REQUEST_CODE. A successful session ends in loadUser, which stores the user,
 * applies its locale, opens home and posts LoginSucceededEvent. A Google or Facebook sign-in with
 * no matching account opens RegistActivity instead. The shared loading dialog shows while server
 * calls run, and the random Account Kit state survives recreation through the saved instance
 * state.
 */
package com.soltalio.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.login.LoginResult;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.FacebookUser;
import com.soltalio.event.LoginSucceededEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.FirebaseAnalyticsUtil;
import com.soltalio.util.FirebaseAuthUtil;
import com.soltalio.util.LocaleUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Sign-up / log-in entry for guests: phone number (Account Kit), email, Google (Firebase) or
 * Facebook. An existing account goes home, a new one to RegistActivity; the screen closes on
 * LoginSucceededEvent.
 */
@RuntimePermissions
public class StartingActivity extends BaseActivity {
    public static final String TAG = StartingActivity.class.getSimpleName();

    /**
     * Request code for the Account Kit result.
     */
    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;

    /**
     * Bundle key under which initialAuthState is kept across activity recreation.
     */
    private static final String STATE_INITIAL_AUTH_STATE = "initial_auth_state";

    private FacebookUtility facebookUtility;
    private Dialog dialog;

    /**
     * Random state of the Account Kit attempt in progress; a result must return it.
     */
    private String initialAuthState;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StartingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending Account Kit state, so a result that arrives after recreation can
        // still be matched.
        if (savedInstanceState != null) {
            initialAuthState = savedInstanceState.getString(STATE_INITIAL_AUTH_STATE);
        }
        dialog = AppUtility.makeLoadingDialog(this);
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        // A Facebook success only starts the profile fetch; a cancel does nothing; an error is
        // logged and shown as login_failed.
        facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                requestFacebookUser();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                AppUtility.logException(TAG, "Facebook login error", e);
                AppUtility.showToast(R.string.login_failed, StartingActivity.this);
            }
        });
        setContentView(R.layout.activity_starting);
        // Registered here and unregistered in onDestroy; LoginSucceededEvent reaches this activity
        // only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_INITIAL_AUTH_STATE, initialAuthState);
    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initBackActionBar();
        // The phone button goes through the generated permissions dispatcher, which runs
        // phoneNumberStart once RECEIVE_SMS is granted.
        findViewById(R.id.btn_phone_number).setOnClickListener(v -> StartingActivityPermissionsDispatcher.phoneNumberStartWithCheck(this));
        findViewById(R.id.btn_email).setOnClickListener(v -> EmailLoginActivity.start(this));
        findViewById(R.id.btn_google).setOnClickListener(v -> FirebaseAuthUtil.beginGoogleSignIn(this, FirebaseAuthUtil.googleSignInClient(this)));
        findViewById(R.id.btn_facebook).setOnClickListener(v -> facebookUtility.loginWithReadPermissions(this));
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy and dismisses the loading dialog, which may still be
        // showing.
        EventBus.getDefault().unregister(this);
        AppUtility.safelyDismissDialog(dialog);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(LoginSucceededEvent event) {
        finish();
    }

    @NeedsPermission(Manifest.permission.RECEIVE_SMS)
    public void phoneNumberStart() {
        Intent intent = new Intent(this, AccountKitActivity.class);
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.CODE);
        // A fresh random value for each attempt; Account Kit returns it as the final authorization
        // state, which onActivityResult compares, so a result from another attempt fails.
        initialAuthState = UUID.randomUUID().toString();
        configurationBuilder.setInitialAuthState(initialAuthState);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
        startActivityForResult(intent, ACCOUNT_KIT_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission answer to the dispatcher, which calls phoneNumberStart when it
        // is granted.
        StartingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook helper and the Google handler whatever its request
        // code; only the Account Kit branch below checks the code here.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
        // Google flow: processing start shows the dialog, sign-in loads the user, no account
        // dismisses the dialog and opens registration, and an error dismisses it with
        // login_failed.
        FirebaseAuthUtil.handleGoogleSignInResult(this, requestCode, data, compositeDisposable, new FirebaseAuthUtil.AuthListener() {
            @Override
            public void onProcessingStart() {
                dialog.show();
            }

            @Override
            public void onSignIn() {
                loadUser(FirebaseAnalyticsUtil.AUTH_METHOD_GOOGLE);
            }

            @Override
            public void onNoAccount() {
                AppUtility.safelyDismissDialog(dialog);
                RegistActivity.start(StartingActivity.this, FirebaseAnalyticsUtil.AUTH_METHOD_GOOGLE);
            }

            @Override
            public void onError() {
                AppUtility.finishLoadingAndNotify(StartingActivity.this, dialog, R.string.login_failed);
            }
        });
        if (requestCode == ACCOUNT_KIT_REQUEST_CODE) {
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.wasCancelled()) {
                return;
            }
            // An error or a state mismatch, e.g. state "a1" sent and "b2" returned, fails the
            // login without any server call.
            if (loginResult.getError() != null || !loginResult.getFinalAuthorizationState().equals(initialAuthState)) {
                AppUtility.showToast(R.string.login_failed, this);
                return;
            }
            dialog.show();
            // Exchanges the authorization code for a server session; a non-success result shows
            // login_error, and a failed call shows login_failed and is logged.
            compositeDisposable.add(MainApplication.API.sessionAccountKit(loginResult.getAuthorizationCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            // The literal "account_kit" is the auth method passed to analytics for
                            // this route.
                            loadUser("account_kit");
                        } else {
                            AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_error);
                        }
                    }, e -> {
                        AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_failed);
                        AppUtility.logException(TAG, "Error in sessionAccountKit", e);
                    }));
        }
    }

    /**
     * An existing Facebook account opens a session; a new one is registered with the Facebook
     * profile.
     */
    private void requestFacebookUser() {
        facebookUtility.requestFacebookUser(new FacebookUtility.FacebookUserCallback() {
            @Override
            public void onCompleted(FacebookUser facebookUser) {
                // The Facebook id is stored before the session call, so it is set whether or not
                // an account exists.
                AppUtility.setFacebookId(String.valueOf(facebookUser.getId()));
                // The current token is sent for the session and, when no account exists, is also
                // passed to RegistActivity.
                String accessToken = AccessToken.getCurrentAccessToken().getToken();
                dialog.show();
                compositeDisposable.add(MainApplication.API.postSessionFacebook(accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                loadUser(FirebaseAnalyticsUtil.AUTH_METHOD_FACEBOOK);
                            } else {
                                // A non-success session means no account: the dialog is dismissed
                                // and registration opens with the Facebook profile fields filled
                                // in.
                                AppUtility.safelyDismissDialog(dialog);
                                RegistActivity.start(StartingActivity.this, facebookUser.getName(), facebookUser.getPicture(),
                                        accessToken, facebookUser.getEmail(), facebookUser.getBirthday(), facebookUser.getGender());
                            }
                        }, e -> {
                            AppUtility.finishLoadingAndNotify(StartingActivity.this, dialog, R.string.login_failed);
                            AppUtility.logException(TAG, "Error in postSessionFacebook", e);
                        }));
            }

            @Override
            public void onFailure(Exception e) {
                // A failed profile fetch is only logged; no toast is shown, and the dialog has not
                // been shown yet.
                AppUtility.logException(TAG, "Error in requestFacebookUser", e);
            }
        });
    }

    /**
     * Runs once a session exists, fetching the current user; authMethod only labels the analytics
     * login event.
     */
    private void loadUser(String authMethod) {
        compositeDisposable.add(MainApplication.API.currentUserShow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Order: dismiss with a success toast, store the user, apply its locale, open
                    // home, then post the event that makes onEvent finish this activity, and
                    // finally log the login.
                    AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_succeeded);
                    AppUtility.setUser(user);
                    LocaleUtility.changeLocale(this, user);
                    AppUtility.startHomeActivityForExistingUser(this);
                    LoginSucceededEvent.trigger();
                    FirebaseAnalyticsUtil.logLoginEvent(this, authMethod);
                }, e -> {
                    AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_failed);
                    AppUtility.logException(TAG, "Error in currentUserShow", e);
                }));
    }
}
