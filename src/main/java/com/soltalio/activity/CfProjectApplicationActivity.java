/*
 * Screen that asks the API whether the user may apply for a project. It forwards eligible users to
 * a web form and shows ineligible users how many points they still need. One request runs off the
 * main thread and its result is handled on the main thread. The subscription is kept in a
 * CompositeDisposable that onDestroy disposes, so a late reply does not touch a finished activity.
 * The screen finishes itself after opening the form or after a load failure.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProjectApplication;
import com.soltalio.util.AppUtility;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CfProjectApplicationActivity extends BaseActivity {
    private static final String TAG = CfProjectApplicationActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.container_not_eligible) LinearLayout notEligibleContainer;
    @BindView(R.id.txt_remaining_points) TextView remainingPointsTextView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.container_loading) FrameLayout loadingContainer;

    private final CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Launches this screen from any context; it takes no extras because the screen fetches
     * everything it needs itself.
     */
    public static void start(@NonNull Context context){
        Intent starter = new Intent(context , CfProjectApplicationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_project_application);
    }

    @Override
    public void initView() {
        // The toolbar must become the support action bar before initBackActionBar sets the title
        // and back navigation on it.
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.drawer_cf_apply);

        setProgressBarColor(progressBar, R.color.cf_accentA700);

        loadApplication();
    }

    /**
     * The request runs on a new thread, and the result is observed on the main thread because both
     * branches change views or start activities.
     */
    private void loadApplication(){
        Disposable subscription = MainApplication.API.cfProjectApplication()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CfProjectApplication>() {
                    @Override
                    public void accept(CfProjectApplication application) {
                        // The eligibility flag alone picks the branch, so the URL is only read for
                        // eligible users and the remaining points only for ineligible ones.
                        if(application.isUserEligible()){
                            showApplicationForm(application.getUrl());
                        }else {
                            showNotEligibleView(application.getRemainingPoints());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "Load failed.", throwable);
                        AppUtility.showToast(R.string.failure_to_load, CfProjectApplicationActivity.this);
                        // The screen has no retry path, so after a failed load it closes instead
                        // of leaving the spinner running forever.
                        finish();
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Hands the form URL to whatever app handles ACTION_VIEW, then finishes so Back does not
     * return to an empty loading screen.
     */
    private void showApplicationForm(@NonNull String formUrl){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(formUrl));
        startActivity(intent);
        finish();
    }

    private void showNotEligibleView(int remainingPoints){
        loadingContainer.setVisibility(View.GONE);
        notEligibleContainer.setVisibility(View.VISIBLE);

        // The points value is formatted into a string resource that takes a numeric argument.
        remainingPointsTextView.setText(getString(R.string.cf_application_remaining_points, remainingPoints));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the indeterminate drawable back to the accent500 tint; the null check covers a view
        // that was never bound.
        if(progressBar != null) setProgressBarColor(progressBar, R.color.accent500);
        compositeSubscription.dispose();
    }

    private void setProgressBarColor(@NonNull ProgressBar progressBar, int resId){
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, resId), PorterDuff.Mode.SRC_IN);
    }
}
