package com.soltalio.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.dp1;
import android.support.v7.fp1;
import android.support.v7.gp1;
import android.support.v7.jv1;
import android.support.v7.ks1;
import android.support.v7.lp1;
import android.support.v7.np1;
import android.support.v7.pw1;
import android.support.v7.ro1;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.fragments.LoginDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.RateUtility;

public abstract class BaseActivity extends AppCompatActivity {

    public final fp1 compositeDisposable = new fp1();
    public MainApplication app;

    /**
     * Clears the app's current activity only if it is still this one. onDestroy of an earlier
     * activity runs after the next activity's onResume and must not unregister it.
     */
    private void clearReferences(){
        MainApplication app = getApp();
        if (app != null) {
            Activity currentActivity = app.getCurrentActivity();
            if (currentActivity != null && pw1.a(currentActivity, this)) {
                MainApplication application = this.app;
                if (application != null) {
                    application.setCurrentActivity(null);
                }
            }
        }
    }

    private void initActionBar(ActionBar actionBar, String title, boolean enableBackFeature) {
        actionBar.C(enableBackFeature);
        actionBar.u(enableBackFeature);
        actionBar.w(false);

        // TextUtils.isEmpty treats null as empty, so initBackActionBar() with no title takes this
        // branch and H is never called.
        if (TextUtils.isEmpty(title)) {
            actionBar.x(false);
        } else {
            actionBar.x(true);
            actionBar.H(title);
        }
    }

    private void loadUser() {
        // The dialog is shown before the request starts. DismissDialogFunction, passed through m,
        // is what dismisses it.
        final Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();

        ro1<User> observable = MainApplication.API.currentUserShow();

        final jv1 invoke = new DismissDialogFunction(dialog);

        gp1 disposable = observable
                .C(ks1.b())
                .u(dp1.a())
                .m(new lp1() {
                    @Override
                    public final void run() {
                        pw1.b(invoke.invoke(), "invoke(...)");
                    }
                })
        .z(new np1<User>() {
            @Override
            public final void accept(User user) {

                AppUtility.setUser(user);

                // When the user's locale differs, the result tells the calling activity through
                // the LOCALE_CHANGE extra.
                if (LocaleUtility.changeLocale(BaseActivity.this, user)) {
                    Intent intent = new Intent();
                    intent.putExtra("LOCALE_CHANGE", true);
                    setResult(Activity.RESULT_OK, intent);
                }
            }
        }, LoadUserErrorConsumer.INSTANCE);

        // Collected so onDestroy can dispose it together with the other subscriptions.
        compositeDisposable.c(disposable);
        RateUtility.setRateDialogEnable(false);
    }

    private void reLoginFacebook(String token) {
        gp1 disposable = MainApplication.API.postSessionFacebook(token)
                .C(ks1.b())
                .u(dp1.a())
                .z(new np1<Result>() {
                    @Override
                    public final void accept(Result result) {
                        pw1.b(result, "result");
                        // Only a successful session loads the user. Errors are just logged, so no
                        // login dialog follows a failed Facebook re-login.
                        if (result.isSuccess()) {
                            loadUser();
                        }
                    }
                }, ReLoginErrorConsumer.INSTANCE);

        compositeDisposable.c(disposable);
    }

    public final MainApplication getApp() {
        return app;
    }

    public final void initBackActionBar(int resId) {
        initBackActionBar(getString(resId));
    }

    public final void initCloseActionBar(int resId) {
        initCloseActionBar(getString(resId));
    }

    public final void initHomeDisabledActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            pw1.b(supportActionBar, "it");
            initActionBar(supportActionBar, title, false);
        }
    }

    public final void initWhiteCloseActionBar(int resId) {
        initWhiteCloseActionBar(getString(resId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // app stays null when the Application is not a MainApplication, so getApp() callers must
        // check for null.
        if (!(application instanceof MainApplication)) {
            application = null;
        }
        setApp((MainApplication) application);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, and subscriptions are disposed last.
        clearReferences();
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        pw1.c(item, "item");
        // Up navigation finishes the activity but still defers to super for the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        clearReferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication app = getApp();
        if (app != null) {
            app.setCurrentActivity(this);
        }
    }

    /**
     * Logs out first in every case. Facebook users are re-authenticated without UI and return
     * before the login dialog check.
     */
    public final void reLogin() {
        AppUtility.logout(this);
        if (AppUtility.isUserLoggedInWithFacebook()) {
            String facebookId = AppUtility.getFacebookId();
            pw1.b(facebookId, "AppUtility.getFacebookId()");
            reLoginFacebook(facebookId);
            return;
        }

        if (AppUtility.isLogin()) {
            new LoginDialogFragment()
                    .show(getSupportFragmentManager(), "login");
        }
    }

    public final void setApp(MainApplication app) {
        this.app = app;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Binding runs before initView, so subclasses can use bound views there.
        ButterKnife.a(this);
        initView();
    }

    public final void initBackActionBar() {
        initBackActionBar(null);
    }

    public final void initCloseActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.A(R.drawable.ic_close_grey600_24dp);
            pw1.b(supportActionBar, "this");
            initActionBar(supportActionBar, title, true);
        }
    }

    public void initView() {
    }

    public final void initWhiteCloseActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.A(R.drawable.ic_close_white_24dp);
            pw1.b(supportActionBar, "this");
            initActionBar(supportActionBar, title, true);
        }
    }

    public final void initBackActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            pw1.b(supportActionBar, "it");
            initActionBar(supportActionBar, title, true);
        }
    }
}
