package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.dp1;
import android.support.v7.fp1;
import android.support.v7.gp1;
import android.support.v7.jb;
import android.support.v7.ks1;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.MailChangeFragment;
import com.soltalio.util.AppUtility;

public class MailChangeActivity extends BaseActivity {

    public static final String MAIL_CHANGE_FRAGMENT = "mailChangeFragment";
    public static final String KEY_USER = "user";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * With no cached email, the current user is fetched first and the activity starts only if the
     * fetch succeeds, with no extra set. Otherwise the cached user is passed as KEY_USER.
     */
    public static void start(Context context, fp1 compositeDisposable) {
        if (AppUtility.getUser().getEmail() == null) {
            Dialog dialog = AppUtility.makeLoadingDialog(context);
            dialog.show();

            gp1 disposable =
                    MainApplication.API.currentUserShow()
                    .C(ks1.b())
                    .u(dp1.a())
                    .m(dialog::dismiss)
                    .z(
                            user -> {
                                // The fetched user replaces the cached one before the activity is
                                // started.
                                AppUtility.setUser(user);
                                context.startActivity(new Intent(context, MailChangeActivity.class));
                            },
                            e -> AppUtility.showToast(context, context.getString(R.string.message_error))
                    );
            // The request is added to the caller's container so it can be disposed together with
            // the caller's other requests.
            compositeDisposable.c(disposable);
        } else {
            Intent intent = new Intent(context, MailChangeActivity.class);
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
        jb transaction = getSupportFragmentManager().a();
        // The fragment is tagged MAIL_CHANGE_FRAGMENT so it can be found by that tag later.
        transaction.r(R.id.container_root, new MailChangeFragment(), MAIL_CHANGE_FRAGMENT);
        transaction.h();
    }
}
