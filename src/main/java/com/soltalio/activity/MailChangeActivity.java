/*
 * Opens the email-change screen, which hosts MailChangeFragment under a toolbar with a back
 * action. The static start method first checks whether the cached user has an email. If it has
 * none, start fetches the current user under a loading dialog, caches the result and then opens
 * the screen. Otherwise it opens the screen at once and passes the cached user in the intent.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.MailChangeFragment;
import com.soltalio.util.AppUtility;

public class MailChangeActivity extends BaseActivity {

    /**
     * The tag under which the fragment is added, so it can be found again in the fragment manager.
     */
    public static final String MAIL_CHANGE_FRAGMENT = "mailChangeFragment";
    public static final String KEY_USER = "user";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The caller must pass its own CompositeDisposable. The fetch is added to it, so disposing it
     * cancels the request and stops the screen from opening.
     */
    public static void start(Context context, CompositeDisposable compositeDisposable) {
        // A null email is taken to mean the cached user is not complete enough for this screen, so
        // the full profile is fetched first.
        if (AppUtility.getUser().getEmail() == null) {
            Dialog dialog = AppUtility.makeLoadingDialog(context);
            dialog.show();

            // The request runs on the io scheduler and its result is handled on the main thread.
            // doOnTerminate closes the dialog after either success or error.
            Disposable disposable =
                    MainApplication.API.currentUserShow()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(dialog::dismiss)
                    .subscribe(
                            user -> {
                                // The fetched user replaces the cached one before the screen
                                // opens, so AppUtility.getUser() returns the fetched profile from
                                // then on.
                                AppUtility.setUser(user);
                                context.startActivity(new Intent(context, MailChangeActivity.class));
                            },
                            e -> AppUtility.showToast(context, context.getString(R.string.message_error))
                    );
            compositeDisposable.add(disposable);
        } else {
            Intent intent = new Intent(context, MailChangeActivity.class);
            // Only this branch passes the user as an extra under KEY_USER.
            intent.putExtra(KEY_USER, AppUtility.getUser());
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.settings_change_email_title);
        showFragment();
    }

    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, removes any fragment already in container_root, so the screen
        // never holds two copies of the form.
        transaction.replace(R.id.container_root, new MailChangeFragment(), MAIL_CHANGE_FRAGMENT);
        transaction.commit();
    }
}
