/*
 * Base for the app's activities. It keeps MainApplication's current activity pointing at whichever
 * one is resumed, binds views with ButterKnife when a layout is set and then calls the initView
 * hook, and sets up the action bar in back, close or no-home styles. Each activity owns a
 * CompositeDisposable for its Rx requests, which onDestroy disposes. reLogin is the entry point
 * that ServerException.httpError uses on a 401: a Facebook user is logged out and signed back in
 * with the stored Facebook ID, after which loadUser fetches the current user, stores it and
 * switches the locale if needed.
 */
package com.soltalio.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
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

    /**
     * Collects every subscription started here so that onDestroy can cancel requests still
     * running; subclasses can add their own.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null when the Application object is not a MainApplication, so each use checks for null
     * first.
     */
    public MainApplication app;

    /**
     * Clears the application's current activity only if it is still this one. Without the check,
     * if activity A is destroyed after activity B has already resumed, A would wipe B's
     * registration.
     */
    private void clearReferences(){
        MainApplication app = getApp();
        if (app != null) {
            Activity currentActivity = app.getCurrentActivity();
            if (currentActivity != null && Intrinsics.areEqual(currentActivity, this)) {
                MainApplication application = this.app;
                if (application != null) {
                    application.setCurrentActivity(null);
                }
            }
        }
    }

    /**
     * Show-home is always turned off, and enableBackFeature controls the up button. A null or
     * empty title hides the title, so initBackActionBar() shows only the arrow.
     */
    private void initActionBar(ActionBar actionBar, String title, boolean enableBackFeature) {
        actionBar.setHomeButtonEnabled(enableBackFeature);
        actionBar.setDisplayHomeAsUpEnabled(enableBackFeature);
        actionBar.setDisplayShowHomeEnabled(false);

        if (TextUtils.isEmpty(title)) {
            actionBar.setDisplayShowTitleEnabled(false);
        } else {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    private void loadUser() {
        // The dialog is shown before the request starts. DismissDialogFunction, called from doFinally,
        // is what dismisses it.
        final Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();

        Observable<User> observable = MainApplication.API.currentUserShow();

        final Function0 dismissDialog = new DismissDialogFunction(dialog);

        // Runs the request on the io scheduler and delivers results on the main thread; doFinally
        // dismisses the dialog on success, on error and on disposal alike.
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // The check only confirms that invoke returned a non-null value, and
                        // DismissDialogFunction always returns Unit.INSTANCE.
                        Intrinsics.checkNotNullExpressionValue(dismissDialog.invoke(), "invoke(...)");
                    }
                })
        .subscribe(new Consumer<User>() {
            @Override
            public final void accept(User user) {

                AppUtility.setUser(user);

                // When changeLocale reports a change, RESULT_OK with the LOCALE_CHANGE extra tells
                // the activity that started this one to react to the new locale.
                if (LocaleUtility.changeLocale(BaseActivity.this, user)) {
                    Intent intent = new Intent();
                    intent.putExtra("LOCALE_CHANGE", true);
                    setResult(Activity.RESULT_OK, intent);
                }
            }
        }, LoadUserErrorConsumer.INSTANCE);

        compositeDisposable.add(disposable);
        // Runs as soon as the request is subscribed, not when the user arrives, and whether or not
        // the load succeeds.
        RateUtility.setRateDialogEnable(false);
    }

    /**
     * Posts the Facebook ID as the session token. Only a successful Result leads to loadUser; an
     * unsuccessful one ends quietly, and stream errors go to ReLoginErrorConsumer.
     */
    private void reLoginFacebook(String token) {
        Disposable disposable = MainApplication.API.postSessionFacebook(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public final void accept(Result result) {
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        if (result.isSuccess()) {
                            loadUser();
                        }
                    }
                }, ReLoginErrorConsumer.INSTANCE);

        compositeDisposable.add(disposable);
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
            Intrinsics.checkNotNullExpressionValue(supportActionBar, "it");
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
        if (!(application instanceof MainApplication)) {
            application = null;
        }
        setApp((MainApplication) application);
    }

    @Override
    public void onDestroy() {
        // Registration is dropped before super.onDestroy. Disposing afterwards cancels pending
        // requests so their callbacks do not reach a destroyed activity, and it also fires
        // loadUser's doFinally, which dismisses its dialog.
        clearReferences();
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home button closes the activity, but the item is still passed to super, and super's
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: once paused, this activity stops being the application's current
        // activity.
        clearReferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication app = getApp();
        if (app != null) {
            // Lets code without an activity reference, such as ServerException.httpError, find the
            // activity in front through MainApplication.
            app.setCurrentActivity(this);
        }
    }

    /**
     * Logs out a signed-in user only: Facebook users are re-authenticated without UI and return
     * before the login dialog check. A guest (a sign-in may be under way) is left as it is.
     */
    public final void reLogin() {
        if (AppUtility.isUserLoggedInWithFacebook()) {
            String facebookId = AppUtility.getFacebookId();
            // The ID is read before logout(this) runs and is then used as the token for
            // reLoginFacebook.
            Intrinsics.checkNotNullExpressionValue(facebookId, "AppUtility.getFacebookId()");
            AppUtility.logout(this);
            reLoginFacebook(facebookId);
            return;
        }

        if (AppUtility.isLogin()) {
            AppUtility.logout(this);
            // Shown only when a non-Facebook user was logged in; the dialog is tagged "login" in
            // the fragment manager.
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
        // Binding must follow inflation so that the views exist. initView runs after binding, so
        // subclasses can rely on bound fields there. Only this int overload binds.
        ButterKnife.bind(this);
        initView();
    }

    public final void initBackActionBar() {
        initBackActionBar(null);
    }

    public final void initCloseActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The close icon replaces the up arrow, but the button still reports
            // android.R.id.home, so onOptionsItemSelected finishes the activity.
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_grey600_24dp);
            Intrinsics.checkNotNullExpressionValue(supportActionBar, "this");
            initActionBar(supportActionBar, title, true);
        }
    }

    /**
     * Hook for subclasses, empty by default, called after binding on each setContentView(int).
     */
    public void initView() {
    }

    public final void initWhiteCloseActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            Intrinsics.checkNotNullExpressionValue(supportActionBar, "this");
            initActionBar(supportActionBar, title, true);
        }
    }

    public final void initBackActionBar(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            Intrinsics.checkNotNullExpressionValue(supportActionBar, "it");
            initActionBar(supportActionBar, title, true);
        }
    }
}
