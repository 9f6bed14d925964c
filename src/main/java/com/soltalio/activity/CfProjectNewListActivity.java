/*
 * Shows a paged list of projects fetched from MainApplication.API.cfProjects with the "new"
 * filter, ten per page, with an empty state, pull-to-refresh, a full-screen network error view and
 * a footer for later pages. initView wires the refresh and error views, the endless scroll
 * listener and the adapter, then requests page 1. Later pages come from the scroll listener, and
 * refresh or retry requests page 1 again. loadData runs each request on a new thread and delivers
 * results on the main thread. A shared isLoading flag keeps requests from overlapping, bindData
 * replaces the list on page 1 and appends on later pages, and every request's disposable is kept
 * in one CompositeDisposable that is disposed in onDestroy.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfProjectListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CfProjectNewListActivity extends BaseActivity {

    private static final String TAG = CfProjectNewListActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.container_loading)
    FrameLayout containerLoading;

    @BindView(R.id.container_network_error)
    NetworkErrorRetryView containerNetworkError;

    @BindView(R.id.container_new_project_empty)
    LinearLayout containerNewProjectEmpty;

    /**
     * Collects the disposable of every request so onDestroy can cancel them all at once and no
     * callback reaches the views after the screen is gone.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private CfProjectListAdapter adapter;

    /**
     * List footer that shows loading and error state only for pages after the first; page 1 uses
     * containerLoading and the network error view instead.
     */
    private LoadAndErrorView footerLoadAndErrorView;

    /**
     * Set in doOnSubscribe and cleared in doOnTerminate; while true, loadData returns without
     * doing anything, so a scroll and a refresh firing together start only one request.
     */
    private boolean isLoading = false;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, CfProjectNewListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_project_new_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        setSupportActionBar(toolbar);
        initBackActionBar(R.string.cf_project_new_title);

        initRefreshAndNetworkErrorView();
        initListViewListener();
        initListView();
    }

    private void initListViewListener() {
        // Hands the page number chosen by the listener straight to loadData; a call that arrives
        // while a request is running is dropped, not queued.
        listview.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadData(page);
            }
        });
    }

    private void initRefreshAndNetworkErrorView() {

        refreshLayout.setColorSchemeResources(R.color.cf_accentA700);
        // Refresh always asks for page 1, which bindData treats as a full reset of the list.
        refreshLayout.setOnRefreshListener(() -> loadData(1));
        // Refresh stays disabled until the first request ends, when doOnTerminate enables it.
        refreshLayout.setEnabled(false);

        // When the error view reports a failure, the full-screen loading overlay and any refresh
        // spinner are cleared so only the error view is visible.
        containerNetworkError.setOnErrorListener(() -> {
            containerLoading.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
        });

        // Retry shows the loading overlay again and restarts from page 1.
        containerNetworkError.setOnRetryListener(() -> {
            containerLoading.setVisibility(View.VISIBLE);
            loadData(1);
        });

        setProgressBarColor(progressBar, R.color.cf_accentA700);
    }

    private void initListView() {

        footerLoadAndErrorView = new LoadAndErrorView(this);
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load));
        footerLoadAndErrorView.hideAll();
        setProgressBarColor(
                (ProgressBar) footerLoadAndErrorView.findViewById(R.id.loading),
                R.color.cf_accentA700
        );

        // The footer is added once, before the adapter is set, and is then shown or hidden through
        // hideAll, showLoading and showErrorMessage instead of being removed.
        listview.addFooterView(footerLoadAndErrorView);

        adapter = new CfProjectListAdapter(this, CfProject.DisplayType.PROJECT_LIST_NEW);
        listview.setAdapter(adapter);

        loadData(1);
    }

    /**
     * SRC_IN keeps the spinner's shape and replaces all of its color with the given color
     * resource.
     */
    private void setProgressBarColor(@NonNull ProgressBar progressBar, int colorRes) {
        progressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, colorRes),
                PorterDuff.Mode.SRC_IN
        );
    }

    private void loadData(int page) {

        if (!containerNetworkError.checkNetwork()) return;

        if (isLoading) return;

        // Arguments are the "new" filter, the page, a page size of 10, the user's currency code
        // and null as the last parameter.
        Disposable subscription = MainApplication.API.cfProjects("new", page,
                10, CfProjectUtility.getUserCurrencyCode(this), null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isLoading = true;
                    if (page > 1) footerLoadAndErrorView.showLoading();
                })
                .doOnError(error -> {
                    // Runs before the subscriber's error handler; for page 3, for example, only
                    // the footer switches to its error message and the rest of the list stays
                    // visible.
                    if (page > 1) footerLoadAndErrorView.showErrorMessage();
                })
                .doOnTerminate(() -> {
                    // Runs on both success and error, so the overlay, the spinner and isLoading
                    // are reset either way; it does not run when the request is disposed.
                    containerLoading.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    isLoading = false;
                })
                .subscribe(
                        cfProjects -> bindData(cfProjects, page),
                        error -> {

                            Log.e(TAG, "Error loading new cf projects:", error);

                            // Only a first-page failure replaces the whole screen with a toast and
                            // the network error view, because there is no list to fall back on.
                            if (page == 1) {
                                AppUtility.showToast(R.string.failure_to_load, this);
                                containerNetworkError.showOnLoadingError();
                            }
                        }
                );

        compositeSubscription.add(subscription);
    }

    /**
     * Merges one page of results into the adapter, using page == 1 as the signal to start over.
     */
    private void bindData(List<CfProject> cfProjects, int page) {

        // Page 1 results replace whatever the adapter holds, for example after a pull-to-refresh.
        if (page == 1 && adapter.isEmpty() == false) {
            adapter.clear();
        }

        // An empty first page shows the empty-state container instead of the list. An empty later
        // page takes the else branch, adds nothing and hides the footer.
        if (cfProjects.isEmpty() && page == 1) {
            containerNewProjectEmpty.setVisibility(View.VISIBLE);
        } else {
            footerLoadAndErrorView.hideAll();
            adapter.addAll(cfProjects);

            if (page == 1) {
                containerNewProjectEmpty.setVisibility(View.GONE);
                // Installs a new scroll listener instance after a page 1 load, so any paging state
                // the old listener held is dropped after a refresh.
                initListViewListener();
            }
        }
    }

    @OnClick(R.id.btn_find_projects)
    void onClickBtnFindProjects() {
        CfProjectFindActivity.start(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (progressBar != null) {
            // Sets the shared progress bar's spinner tint to accent500 as the screen is destroyed;
            // the null check skips this when the view was never bound.
            setProgressBarColor(progressBar, R.color.accent500);
        }

        // Cancels requests still running; their doOnTerminate and subscriber callbacks then never
        // run.
        compositeSubscription.dispose();
    }
}
