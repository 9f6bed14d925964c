/*
 * Shows a screen with a header of supported projects above a paged list of supported activities.
 * onCreate inflates the layout, wires the refresh and network-error views, the endless-scroll
 * listener and the list footer, then calls loadAllData. loadAllData fetches the projects and page
 * 1 of the activities together and rebuilds the header and list. Later pages come from the scroll
 * listener through loadData and are appended. Both loaders share the isLoading flag, which keeps a
 * second request from starting while one is running.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import androidx.databinding.DataBindingUtil;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfSupportedActivityListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfSupportedActivity;
import com.soltalio.databinding.ActivityCfSupportedProjectsBinding;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CfSupportedProjectsHeaderView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.util.List;

public final class CfSupportedProjectsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public static final String TAG = CfSupportedProjectsActivity.class.getSimpleName();

    /**
     * Footer added below the list; loadData shows its spinner or error text only for pages after
     * the first.
     */
    public LoadAndErrorView footerLoadAndErrorView;
    /**
     * Rebuilt on each successful full load that returns at least one project; an empty project
     * list leaves the previous header in place.
     */
    public CfSupportedProjectsHeaderView cfProjectHeaderView;
    public CfSupportedActivityListAdapter adapter;
    /**
     * Set when a request starts and cleared when it ends, by updateAfterLoadCompleted,
     * throwLoadAllData or loadData's doOnTerminate; loadAllData and loadData both return early
     * while it is true.
     */
    public boolean isLoading;

    /**
     * The first getBinding call runs setContentView and inflates the layout, so the first access
     * in onCreate must come after super.onCreate and before any view is used.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new Function0<ActivityCfSupportedProjectsBinding>() {
        @Override
        public ActivityCfSupportedProjectsBinding invoke() {
            return (ActivityCfSupportedProjectsBinding) DataBindingUtil.setContentView(CfSupportedProjectsActivity.this,
                    R.layout.activity_cf_supported_projects);
        }
    });

    public static void start(Context context) {
        Companion.start(context);
    }

    /**
     * Static accessors that read or write the fields for callers given an instance; they add no
     * logic.
     */
    public static LoadAndErrorView access$getFooterLoadAndErrorView$p(CfSupportedProjectsActivity activity) {
        return activity.footerLoadAndErrorView;
    }

    public static boolean access$isLoading$p(CfSupportedProjectsActivity activity) {
        return activity.isLoading;
    }

    public static void access$setFooterLoadAndErrorView$p(CfSupportedProjectsActivity activity,
            LoadAndErrorView footerLoadAndErrorView) {
        activity.footerLoadAndErrorView = footerLoadAndErrorView;
    }

    private ActivityCfSupportedProjectsBinding getBinding() {
        return (ActivityCfSupportedProjectsBinding) bindingDelegate.getValue();
    }

    public final void onClickFindCfProjects() {
        CfCategoryProjectsActivity.Companion.start(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so it is the one that inflates the layout and sets it
        // as the content view.
        getBinding().setCfSupportedProjectsAcitivity(this);

        setSupportActionBar(getBinding().toolbar);
        initBackActionBar(com.soltalio.R.string.drawer_cf_supported_list);

        initRefreshAndNetworkErrorView();
        initListViewListener();
        initListView();
    }

    private void initRefreshAndNetworkErrorView() {
        getBinding().refreshLayout.setColorSchemeResources(R.color.cf_accentA700);
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAllData();
            }
        });
        // Pull-to-refresh stays off until the first full load ends; updateAfterLoadCompleted and
        // throwLoadAllData both turn it on.
        getBinding().refreshLayout.setEnabled(false);
        getBinding().containerNetworkError.setOnErrorListener(new NetworkErrorRetryView.OnErrorListener() {
            @Override
            public void onError() {
                getBinding().containerLoading.setVisibility(View.GONE);
                getBinding().refreshLayout.setRefreshing(false);
            }
        });
        getBinding().containerNetworkError.setOnRetryListener(new NetworkErrorRetryView.OnRetryListener() {
            @Override
            public void retry() {
                // Shows the full-screen spinner again before a retry; updateAfterLoadCompleted or
                // throwLoadAllData hides it when that load ends.
                getBinding().containerLoading.setVisibility(View.VISIBLE);
                loadAllData();
            }
        });
        setProgressBarColor(getBinding().progressBar, R.color.cf_accentA700);
    }

    private void initListViewListener() {
        // The page number from the listener is passed unchanged to loadData, which ignores the
        // call while isLoading is set.
        getBinding().listview.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                loadData(page);
            }
        });
    }

    private void initListView() {
        footerLoadAndErrorView = new LoadAndErrorView(this);
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load));
        // Hidden at start, because the first page reports progress and errors through the
        // full-screen views.
        footerLoadAndErrorView.hideAll();
        setProgressBarColor((ProgressBar) footerLoadAndErrorView.findViewById(R.id.loading),
                R.color.cf_accentA700);
        // Added before setAdapter, since older ListView versions require footers to be added
        // before the adapter is set.
        getBinding().listview.addFooterView(footerLoadAndErrorView);

        initAdapter();
        loadAllData();
    }

    private void initAdapter() {
        adapter = new CfSupportedActivityListAdapter(this, compositeDisposable);
        getBinding().listview.setAdapter(adapter);
    }

    private void loadAllData() {
        // With no network the method returns before isLoading is touched, so a later refresh or
        // retry can still start a load.
        if (!getBinding().containerNetworkError.checkNetwork()) return;
        if (isLoading) return;

        // Set before subscribing, so a swipe or a scroll to the end during this request is
        // ignored.
        isLoading = true;

        // Loads the supported projects and the first page of activities together
        Disposable disposable = Observable.zip(
                MainApplication.API.cfProjects("supported", 1, 4, CfProjectUtility.getUserCurrencyCode(this), null),
                MainApplication.API.cfSupportedActivities(1, 10),
                new BiFunction<List<? extends CfProject>, List<? extends CfSupportedActivity>, CfProjectsAndActivities>() {
                    @Override
                    public CfProjectsAndActivities apply(List<? extends CfProject> cfProjects,
                            List<? extends CfSupportedActivity> cfSupportedActivities) {
                        return new CfProjectsAndActivities(cfProjects, cfSupportedActivities);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        updateAfterLoadCompleted();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getBinding().containerLoading.setVisibility(View.GONE);
                    }
                })
                .subscribe(new Consumer<CfProjectsAndActivities>() {
                    @Override
                    public void accept(CfProjectsAndActivities result) {
                        bindInitialData(result.getCfProjects(),
                                result.getCfSupportedActivities());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwLoadAllData(throwable);
                    }
                });
        // Tracked in compositeDisposable together with the adapter's and loadData's subscriptions.
        compositeDisposable.add(disposable);
    }

    /**
     * Resets the same views and flag as updateAfterLoadCompleted, then logs the error, shows a
     * toast and switches the network-error view into its error state.
     */
    private void throwLoadAllData(Throwable throwable) {
        getBinding().containerLoading.setVisibility(View.GONE);
        getBinding().refreshLayout.setRefreshing(false);
        getBinding().refreshLayout.setEnabled(true);
        isLoading = false;
        Log.e(TAG, "Error loading cf projects", throwable);
        AppUtility.showToast(R.string.failure_to_load, this);
        getBinding().containerNetworkError.showOnLoadingError();
    }

    private void updateAfterLoadCompleted() {
        getBinding().containerLoading.setVisibility(View.GONE);
        getBinding().refreshLayout.setRefreshing(false);
        getBinding().refreshLayout.setEnabled(true);
        isLoading = false;
    }

    /**
     * Rebuilds the header from the projects and the size of the first activity page. For example,
     * 2 projects and 10 activities give a header bound with (projects, 10). Then binds the
     * activities as page 1.
     */
    private void bindInitialData(List<? extends CfProject> cfProjects,
            List<? extends CfSupportedActivity> cfSupportedActivities) {
        if (!cfProjects.isEmpty()) {
            if (cfProjectHeaderView != null) {
                cfProjectHeaderView.removeAllViews();
            }
            getBinding().listview.removeHeaderView(cfProjectHeaderView);
            cfProjectHeaderView = new CfSupportedProjectsHeaderView(this, null);
            cfProjectHeaderView.bindData(cfProjects, cfSupportedActivities.size());
            getBinding().listview.addHeaderView(cfProjectHeaderView);
        }
        bindData(cfSupportedActivities, 1, cfProjects);
    }

    private void bindData(List<? extends CfSupportedActivity> cfSupportedActivities, int page,
            List<? extends CfProject> cfProjects) {
        // Page 1 clears the old rows, so a refresh or retry replaces the list instead of appending
        // to it.
        if (adapter != null && page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        // The empty view appears only when page 1 returns no activities and no projects. For
        // example, 0 activities and 3 projects still hide the empty view and show the header.
        if (cfSupportedActivities.isEmpty() && page == 1 && cfProjects.isEmpty()) {
            getBinding().containerSupportedProjectEmpty.setVisibility(View.VISIBLE);
        } else {
            getBinding().containerSupportedProjectEmpty.setVisibility(View.GONE);
            // A later page that comes back empty also ends here: the footer is hidden and no rows
            // are added.
            footerLoadAndErrorView.hideAll();
            if (adapter != null) {
                adapter.addAll(cfSupportedActivities);
            }

            if (page == 1) {
                // Installs a new EndlessScrollListener instance in place of the one set in
                // onCreate each time page 1 is bound.
                initListViewListener();
            }
        }
    }

    private void loadData(final int page) {
        if (!getBinding().containerNetworkError.checkNetwork()) return;
        if (isLoading) return;

        // Requests a single page of activities, using the same page size of 10 as loadAllData's
        // first page.
        Disposable disposable = MainApplication.API.cfSupportedActivities(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // doOnSubscribe sits after observeOn, so it runs synchronously when subscribe
                    // is called on the main thread and sets isLoading before any network work
                    // starts.
                    @Override
                    public void accept(Disposable subscription) {
                        isLoading = true;
                        if (page > 1) footerLoadAndErrorView.showLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (page > 1) footerLoadAndErrorView.showErrorMessage();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        getBinding().refreshLayout.setRefreshing(false);
                        getBinding().refreshLayout.setEnabled(true);
                        isLoading = false;
                    }
                })
                .subscribe(new Consumer<List<CfSupportedActivity>>() {
                    @Override
                    public void accept(List<CfSupportedActivity> acitivities) {
                        // An empty project list is passed, so on page 1 the empty view depends
                        // only on the activities that come back.
                        bindData(acitivities, page, CollectionsKt.emptyList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        Log.e(TAG, "Error loading cf supported activities:", t);
                        // A failure on page 1 uses the full-screen error view and a toast. Later
                        // pages rely on the footer error set in doOnError.
                        if (page == 1) {
                            AppUtility.showToast(R.string.failure_to_load, CfSupportedProjectsActivity.this);
                            getBinding().containerNetworkError.showOnLoadingError();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void setProgressBarColor(ProgressBar progressBar, int colorRes) {
        // SRC_IN paints the color only where the drawable is opaque, so the spinner's shape stays
        // and only its color changes.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_IN);
    }

    public static final class Companion {
        public Companion() {}

        public final void start(Context context) {
            // No intent flags are set, so the activity opens on the caller's task.
            Intent intent = new Intent(context, CfSupportedProjectsActivity.class);
            context.startActivity(intent);
        }
    }
}
