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

import butterknife.InjectView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProjectApplication;
import com.soltalio.util.AppUtility;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fetches the user's application status once. Eligible users are sent to the form URL in another
 * app and this screen closes; others see how many points they still need.
 */
public class CfProjectApplicationActivity extends BaseActivity {
    private static final String TAG = CfProjectApplicationActivity.class.getSimpleName();

    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.container_not_eligible) LinearLayout notEligibleContainer;
    @InjectView(R.id.txt_remaining_points) TextView remainingPointsTextView;
    @InjectView(R.id.progress_bar) ProgressBar progressBar;
    @InjectView(R.id.container_loading) FrameLayout loadingContainer;

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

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
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.drawer_cf_apply);

        // Tints the spinner with the crowdfunding accent; onDestroy sets it back to the default
        // accent.
        setProgressBarColor(progressBar, R.color.cf_accentA700);

        loadApplication();
    }

    private void loadApplication(){
        // The request runs on a new thread, and results are delivered on the main thread because
        // both callbacks touch views.
        Subscription subscription = MainApplication.API.cfProjectApplication()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CfProjectApplication>() {
                    @Override
                    public void call(CfProjectApplication application) {
                        if(application.isUserEligible()){
                            showApplicationForm(application.getUrl());
                        }else {
                            showNotEligibleView(application.getRemainingPoints());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Load failed.", throwable);
                        AppUtility.showToast(R.string.failure_to_load, CfProjectApplicationActivity.this);
                        // Failure toasts and closes the screen, which has no retry of its own.
                        finish();
                    }
                });

        // Kept so onDestroy can cancel the request, and no callback then reaches a destroyed
        // activity.
        compositeSubscription.add(subscription);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW, then finishes so Back does not return to
     * the loading spinner.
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

        // remainingPoints fills the format argument of the string resource.
        remainingPointsTextView.setText(getString(R.string.cf_application_remaining_points, remainingPoints));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The filter is set on the drawable without mutate(), so the default color is restored
        // before leaving. progressBar is null once the view fields have been reset or were never
        // bound.
        if(progressBar != null) setProgressBarColor(progressBar, R.color.accent500);
        compositeSubscription.unsubscribe();
    }

    private void setProgressBarColor(@NonNull ProgressBar progressBar, int resId){
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, resId), PorterDuff.Mode.SRC_IN);
    }
}
