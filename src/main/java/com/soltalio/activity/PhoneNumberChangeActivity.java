/*
 * Lets a logged-in user replace their phone number by verifying a new one through Account Kit's
 * phone login and sending the resulting authorization code to the app's API. A tap on the change
 * button goes through the permission dispatcher for RECEIVE_SMS, which starts the Account Kit
 * screen. Its result comes back in onActivityResult, which checks the random auth state created
 * before launch and then calls changePhoneNumber. That call stores the returned user and closes
 * the screen. Each of the four outcomes of the Account Kit step is logged to Firebase Analytics.
 */
package com.soltalio.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;

import java.util.UUID;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

@RuntimePermissions
public class PhoneNumberChangeActivity extends BaseActivity {

    //region Constants
    private static final String TAG = PhoneNumberChangeActivity.class.getSimpleName();

    /**
     * Identifies the Account Kit result in onActivityResult; results with any other request code
     * are passed over there.
     */
    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;

    /**
     * Bundle key under which initialAuthState survives activity recreation, so the check in
     * onActivityResult still has the value generated before Account Kit was opened.
     */
    private static final String STATE_INITIAL_AUTH_STATE = "initial_auth_state";
    //endregion

    //region Binding
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_phone_number_country_prefix)
    TextView phoneNumberCountryPrefixTextView;
    @BindView(R.id.txt_national_phone_number)
    TextView nationalPhoneNumberTextView;
    //endregion

    //region Variables
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Set in onCreate and used only by logFirebaseAnalyticsEvent, so no event can be logged before
     * onCreate has run.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Random UUID made in phoneNumberStart and handed to Account Kit; a successful result is
     * accepted only when its final authorization state equals this value. It is null until the
     * first launch unless restored from saved state.
     */
    private String initialAuthState;
    //endregion

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, PhoneNumberChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so that a result arriving after the activity was recreated
        // can still be matched against the state from the earlier launch.
        if (savedInstanceState != null) {
            initialAuthState = savedInstanceState.getString(STATE_INITIAL_AUTH_STATE);
        }
        setContentView(R.layout.activity_change_phone_number);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_INITIAL_AUTH_STATE, initialAuthState);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.settings_change_phone_number);

        // Fills in the current number only when a user and a phone number are stored; otherwise
        // the two views keep the layout's text. The prefix gets a leading plus, so a stored prefix
        // of 33 shows as +33.
        final User user = AppUtility.getUser();
        if (user != null && user.getPhoneNumber() != null) {
            phoneNumberCountryPrefixTextView.setText("+" + user.getPhoneNumber().getPhoneNumberCountryPrefix());
            nationalPhoneNumberTextView.setText(user.getPhoneNumber().getNationalPhoneNumber());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here drops any pending phone-number update, so its callbacks do not run
        // against a destroyed activity.
        compositeSubscription.dispose();
    }

    //region OnClick
    @OnClick(R.id.txt_btn_change_phone_number)
    public void onClickBtnDone() {
        // Goes through the dispatcher instead of calling phoneNumberStart directly, so RECEIVE_SMS
        // is requested first when it is not held.
        PhoneNumberChangeActivityPermissionsDispatcher.phoneNumberStartWithCheck(this);
    }
    //endregion

    //region Permission
    @NeedsPermission(Manifest.permission.RECEIVE_SMS)
    @OnNeverAskAgain(Manifest.permission.RECEIVE_SMS)
    @OnPermissionDenied(Manifest.permission.RECEIVE_SMS)
    public void phoneNumberStart() {
        Intent intent = new Intent(this, AccountKitActivity.class);
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.CODE);

        // A fresh state for each launch; overwriting the previous value means only the most recent
        // Account Kit session can pass the check in onActivityResult.
        initialAuthState = UUID.randomUUID().toString();
        configurationBuilder.setInitialAuthState(initialAuthState);

        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        startActivityForResult(intent, ACCOUNT_KIT_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to the dispatcher, which recognises its own request code and then
        // starts Account Kit.
        PhoneNumberChangeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    //endregion

    //region Activity Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACCOUNT_KIT_REQUEST_CODE) {
            // The checks run in the order cancelled, error, then state match, so an error is
            // reported only for a run that was not cancelled, and the state is compared only when
            // there is no error.
            final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

            if (loginResult.wasCancelled()) {
                logFirebaseAnalyticsEvent("process_cancelled");
            } else if (loginResult.getError() != null) {
                AppUtility.showToast(this, loginResult.getError().getErrorType().getMessage());
                Log.e(TAG, "Account Kit: " + loginResult.getError().getErrorType().getMessage());
                logFirebaseAnalyticsEvent("account_kit_error");
            } else {
                // A final state that differs from the one generated here means the result does not
                // belong to this launch, so the code is not sent and only an error is shown and
                // logged.
                if (loginResult.getFinalAuthorizationState().equals(initialAuthState)) {
                    changePhoneNumber(loginResult.getAuthorizationCode());
                    logFirebaseAnalyticsEvent("process_completed");
                } else {
                    AppUtility.showToast(R.string.message_error, this);
                    Log.e(TAG, "Account Kit: Auth state verification failed.");
                    Log.e(TAG, "Initial state: " + initialAuthState);
                    Log.e(TAG, "Final state: " + loginResult.getFinalAuthorizationState());
                    logFirebaseAnalyticsEvent("auth_state_error");
                }
            }
        }
    }
    //endregion

    private void changePhoneNumber(@NonNull String code) {
        final Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.processing));
        // The dialog is shown only while the activity is not finishing; the request is made either
        // way.
        if (!isFinishing()) {
            dialog.show();
        }

        final PhoneNumberChangeActivity self = this;

        // The request runs on a new thread and its callbacks on the main thread, so the toast,
        // dialog and finish calls inside them are made on the UI thread. doOnTerminate dismisses
        // the dialog on both success and error.
        Disposable subscription = MainApplication.API.currentUserPhoneNumberUpdate(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                })
                .subscribe((User user) -> {
                    // The returned user is stored before the screen closes, so later reads of
                    // AppUtility.getUser see the new number.
                    AppUtility.setUser(user);
                    self.finish();
                }, (error) -> {
                    // On failure the screen stays open, so the user can tap the button again; the
                    // error also goes to Crashlytics.
                    AppUtility.showToast(R.string.message_error, self);
                    Log.e(TAG, "Account Kit:", error);
                    Crashlytics.logException(error);
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Each call sends one account_kit event tagged with this screen and the given action, such as
     * process_completed or auth_state_error.
     */
    private void logFirebaseAnalyticsEvent(@NonNull String action) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", "change_phone_number");
        bundle.putString("action", action);

        firebaseAnalytics.logEvent("account_kit", bundle);
    }
}
