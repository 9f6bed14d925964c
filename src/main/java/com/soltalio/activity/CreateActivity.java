/*
 * Runs the email-and-password sign-up screen, with a Facebook sign-up path. As the user types,
 * whitespace is stripped from both fields and they are validated: the password locally, the email
 * by a format check and then a server lookup. Both results are kept in flags that gate the
 * register button. The Facebook path goes from login, to profile fetch, to a server session check,
 * and then either loads the existing user and closes or opens registration with the profile data.
 * A GPS country lookup runs after the location permission check, and its result, possibly null, is
 * passed on to registration.
 */
package com.soltalio.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.Country;
import com.soltalio.data.FacebookUser;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.event.LoginSucceededEvent;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.GPSCountryFinder;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.TextUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.regex.Pattern;

import retrofit.Callback;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateActivity extends BaseActivity implements View.OnKeyListener, View.OnTouchListener {

    static final String TAG = CreateActivity.class.getSimpleName();

    /**
     * One or more characters, each an ASCII letter, a digit or a punctuation mark; for example
     * "Abc!2345" matches and "pässwort1" does not.
     */
    public static final String PASSWORD_REG_EX = "[\\p{Punct}0-9a-zA-Z]+";

    Context context;

    Toolbar toolbar;
    EditText editEmail;
    EditText editPassword;
    TextView textEmailError;
    TextView textPasswordError;
    TextView textEULA;
    View btnEditEmail;
    View btnEditPassword;

    InputMethodManager imm;

    /**
     * Only set true by a successful server reply in checkEmail, so a well-formed address stays
     * invalid until the server accepts it.
     */
    boolean isEmailValid;
    private boolean isPasswordValid;
    /**
     * Shared by the email clear button, the password clear button and the terms text, and
     * dispatches on which of them was clicked.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v != null) {
                if (v.equals(btnEditEmail)) {
                    editEmail.setText(null);
                    editEmail.requestFocus();
                } else if (v.equals(btnEditPassword)) {
                    editPassword.setText(null);
                    editPassword.requestFocus();
                } else if (v.equals(textEULA)) {
                    StaticPageActivity.start(v.getContext(), StaticPageConstants.getTermsOfUseUrl(), R.string.term_title);
                }
            }
        }
    };

    private FacebookUtility facebookUtility;

    public static void start(Context context) {
        Intent i = new Intent(context, CreateActivity.class);
        context.startActivity(i);
    }

    /**
     * Sets the flag before login so that onActivityResult starts forwarding results to the
     * Facebook utility.
     */
    public void SignUpViaFacebook() {
        facebook = true;
        facebookUtility.loginWithReadPermissions(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // Keeps the soft keyboard hidden when the screen opens, even if an email is prefilled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        // The callback is registered before any login starts, so a successful login always
        // continues into requestFacebookUser.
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
                Crashlytics.logException(e);
                AppUtility.showToast(R.string.failure_to_load, CreateActivity.this);
            }
        });
        setContentView(R.layout.activity_create_user);
        isPasswordValid = false;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initializeKeyListeners();
        setTextEULA();
        // Resets the font to the default typeface and masks the characters through a password
        // transformation.
        editPassword.setTypeface(Typeface.DEFAULT);
        editPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Registered here and unregistered in onDestroy, so onEvent can close this screen when a
        // login succeeds.
        EventBus.getDefault().register(this);
    }

    /**
     * Stores the Facebook id, then asks the server whether it already has an account. A failure is
     * logged and shown as a toast.
     */
    final void requestFacebookUser() {
        facebookUtility.requestFacebookUser(new FacebookUtility.FacebookUserCallback() {
            @Override
            public void onCompleted(FacebookUser user) {
                AppUtility.setFacebookId(String.valueOf(user.getId()));
                checkAppAuth(user);
            }

            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, e.getMessage() + "");
                AppUtility.showToast(R.string.failure_to_load, CreateActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the sign-up screen whenever a LoginSucceededEvent is posted while this activity is
     * registered.
     */
    @Subscribe public void onEvent(LoginSucceededEvent e) {
        finish();
    }

    private void setTextEULA() {
        final String terms = getResources().getString(R.string.terms_of_use);
        // The terms string resource holds markup, which is rendered as styled text; a click on the
        // whole view opens the terms page.
        Spanned sp = Html.fromHtml(terms);
        textEULA.setText(sp);
    }

    private void initializeKeyListeners() {
        editPassword.addTextChangedListener(new TextWatcher() {
            // when trimText rewrites the text, its nested callback validates the result
            boolean preventDuplicateOnTextChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                // If whitespace was removed, the field has been rewritten and this change is
                // dropped, so validation only runs on text without whitespace.
                if (trimText(editPassword, s.toString())) {
                    return;
                }
                // Passing false shows the clear icon while checkPassword is working, and an empty
                // field shows no icon.
                updateEditTextDrawable(editPassword, false);
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {

            boolean preventDuplicateOnTextChanged = false;

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (preventDuplicateOnTextChanged) {
                    preventDuplicateOnTextChanged = false;
                    return;
                }

                if (trimText(editEmail, s.toString())) {
                    return;
                }
                updateEditTextDrawable(editEmail, false);
                checkEmail();
            }
        });
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);

        // The action bar's button is the register action, and it only proceeds when both fields
        // are valid.
        new RightBtnActionBar(this)
                .setTitleResId(R.string.title_create_user)
                .setBtnTextResId(R.string.actionbar_regist_user)
                .setBtnDrawableResId(R.drawable.bg_button_dark_btn)
                .setBackEnabled(false)
                .setOnBtnClickListener((v) -> onClickBtnRegist())
                .inject();

        editPassword.setOnKeyListener(this);

        // Touches on the root layout hide the keyboard; see onTouch.
        findViewById(R.id.create_user_root).setOnTouchListener(this);

        setPrimaryEmail();

        textEULA.setOnClickListener(onClickListener);
        btnEditEmail.setOnClickListener(onClickListener);
        btnEditPassword.setOnClickListener(onClickListener);

        checkLocationByGPSPermission();
    }

    /**
     * The results are posted with runOnUiThread before the country is stored. A failure stores
     * null, so registration can go ahead without a country.
     */
    void findLocationByGPS() {
        (new GPSCountryFinder()).findCountryByGPS(this, compositeDisposable, new GPSCountryFinder.CountryResultListener() {
            @Override
            public void onSuccess(Country country) {
                runOnUiThread(() -> setCountry(country));
            }

            @Override
            public void onFail() {
                runOnUiThread(() -> setCountry(null));
            }
        });
    }

    private Country country = null;

    private void checkLocationByGPSPermission() {
        // Runs findLocationByGPS right away if fine location is already granted; otherwise it
        // asks, and onRequestPermissionsResult continues.
        CreateActivityPermissionsDispatcher.findLocationByGPSWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    final void setCountry(Country country) {
        this.country = country;
    }


    /**
     * Prefills the email from the device accounts. Every account name that matches the email
     * pattern is written in turn and checked, so the last match is the one left in the field.
     */
    private void setPrimaryEmail() {
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(this).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                String primaryEmail = account.name;
                if (!TextUtility.isTextEmpty(primaryEmail)) {
                    editEmail.setText(primaryEmail);
                    editEmail.setSelection(primaryEmail.length());
                    checkEmail();
                }
            }
        }
    }

    public void onClickBtnRegist() {
        if (isEmailValid && isPasswordValid) {
            // country is whatever the GPS lookup has stored so far, and is null if permission was
            // denied, the lookup failed or it has not finished.
            RegistActivity.start(this, editEmail.getText().toString(), editPassword.getText().toString(), country);
        } else {
            AppUtility.showToast(R.string.validation_email_and_password, this);
        }
    }

    private boolean facebook = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding only happens after SignUpViaFacebook, so results from other activities are
        // not handed to the Facebook utility.
        if (facebook) {
            facebookUtility.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.create_user_root) {
            closeIme();
        }
        // Returning false lets the touch keep going to other handlers after the keyboard is
        // hidden.
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {
                // Enter on key-down only hides the keyboard; because false is returned, the
                // password field still handles the key itself.
                case KeyEvent.KEYCODE_ENTER: {
                    closeIme();
                }
            }
        }

        return false;
    }

    /**
     * Asks the server for a session with the Facebook id. A successful result means an account
     * exists, so the user is loaded; any other result sends the profile to registration; a network
     * error only shows a toast.
     */
    final void checkAppAuth(FacebookUser facebookUser) {
        MainApplication.API.postSessionFacebook(String.valueOf(facebookUser.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {

            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    loadUser();
                } else {
                    showRegistPage(facebookUser);
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, error.getMessage() + "");
                AppUtility.showToast(R.string.failure_to_load, CreateActivity.this);
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * A loading dialog covers the fetch. On success the user and their locale are stored and a
     * login event is posted before finishing. On error the dialog is dismissed and a login-failed
     * toast is shown.
     */
    final void loadUser() {
        Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();
        MainApplication.API.currentUserShow().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<User>() {
            @Override
            public void onNext(User user) {
                if (dialog.isShowing())
                    dialog.dismiss();
                AppUtility.showToast(R.string.welcome, CreateActivity.this);
                AppUtility.setUser(user);
                LocaleUtility.changeLocale(CreateActivity.this, user);
                LoginSucceededEvent.trigger();
                finish();
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, error.getMessage() + "");
                if (dialog.isShowing())
                    dialog.dismiss();
                AppUtility.showToast(R.string.login_failed, CreateActivity.this);
            }
            @Override public void onComplete() {}
        });

    }

    final void showRegistPage(FacebookUser facebookUser) {
        // Uses the token of the current Facebook access token, so this relies on a login having
        // just succeeded.
        RegistActivity.start(this,
                facebookUser.getName(),
                facebookUser.getPicture(),
                AccessToken.getCurrentAccessToken().getToken(),
                facebookUser.getEmail(),
                facebookUser.getBirthday(),
                facebookUser.getGender());
    }

    /**
     * There are three icon states. circleCheck true shows the checked icon with 12dp of right
     * padding. False with text shows the clear button with 18dp. False with empty text gives resId
     * 0, which removes the icon, and padding 0. Only the right padding is replaced; the other
     * sides are kept.
     */
    final void updateEditTextDrawable(EditText editText, boolean circleCheck) {
        int resId = 0;
        int padding = 0;
        if (circleCheck) {
            resId = R.drawable.checked;
            padding = (int) AppUtility.dipToPixels(this, 12f);
        } else {
            if (TextUtils.isEmpty(editText.getText().toString())) {
            } else {
                resId = R.drawable.btn_clear;
                padding = (int) AppUtility.dipToPixels(this, 18f);
            }
        }
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), padding, editText.getPaddingBottom());
    }

    final void checkEmail() {
        // Reset first, so a failed format check or a server error leaves the email invalid.
        isEmailValid = false;
        final String email = editEmail.getText().toString().trim();
        // Local check first: "abc" fails here, shows the first error and gets the clear icon, and
        // no request is sent.
        if (!AppUtility.validateEmail(email)) {
            textEmailError.setText(R.string.form_error_invalid_email_1);
            updateEditTextDrawable(editEmail, isEmailValid);
        } else {
            textEmailError.setText(null);
            // A well-formed address is sent to the server, and only a success result marks it
            // valid. A non-success result shows the second error message.
            MainApplication.API.usersVerifyEmail(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {
                @Override
                public void onNext(Result result) {
                    if (textEmailError != null) {
                        isEmailValid = result.isSuccess();
                        if (isEmailValid) {
                            textEmailError.setText(null);
                        } else {
                            textEmailError.setText(R.string.form_error_invalid_email_2);
                        }
                        updateEditTextDrawable(editEmail, isEmailValid);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Log.e(TAG, error.getMessage() + "");
                    // On a network error the flag stays false, so the field shows the clear icon
                    // rather than the check.
                    if (editEmail != null)
                        updateEditTextDrawable(editEmail, isEmailValid);
                }
                @Override public void onComplete() {}
            });
        }
    }

    final void checkPassword() {
        final String password = editPassword.getText().toString().trim();
        // Length is counted after trimming. "abc123" is 6 characters and gets the first error,
        // while "pässwort1" is long enough but fails PASSWORD_REG_EX and gets the second.
        if (password.length() < 8) {
            textPasswordError.setText(R.string.form_error_invalid_password_1);
            isPasswordValid = false;
        } else if (!password.matches(PASSWORD_REG_EX)) {
            textPasswordError.setText(R.string.form_error_invalid_password_2);
            isPasswordValid = false;
        } else {
            isPasswordValid = true;
            textPasswordError.setText("");
        }
        // Shows the check icon when valid; otherwise the clear icon, or no icon if the field is
        // empty.
        updateEditTextDrawable(editPassword, isPasswordValid);
    }

    private void closeIme() {
        // Called for both fields because either one may hold focus. HIDE_NOT_ALWAYS leaves a
        // keyboard alone if it was force-shown.
        imm.hideSoftInputFromWindow(editEmail.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(editPassword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Removes every whitespace character, including inner ones, so "a b" becomes "ab" with the
     * cursor at position 2. It returns true only when the text changed. The setText call fires the
     * text watcher again with the cleaned text. Null views and empty text are left alone and
     * return false.
     */
    final boolean trimText(EditText editText, String origin) {
        boolean replaced = false;
        if (editText != null && !TextUtils.isEmpty(origin)) {
            String result = origin.replaceAll("\\s", "");
            if (!TextUtils.equals(origin, result)) {
                replaced = true;
                editText.setText(result);
                editText.setSelection(result.length());
            }
        }
        return replaced;
    }
}
