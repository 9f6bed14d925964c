/*
 * Project discovery screen with three parts. A header shows the four newest projects and a
 * category picker, a list shows featured projects or one category's projects, and a footer shows
 * loading, error or empty states. loadAllContents fetches all three sources together and rebuilds
 * the header. After that, an EndlessScrollListener pages through either the featured list or the
 * selected category, depending on targetCategoryId. A category pick arrives as an EventBus event,
 * cancels any page request in flight and reloads page 1. Each request shares the isLoading flag so
 * that only one runs at a time.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfProjectListAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfCategory;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectFeature;
import com.soltalio.event.CfCategoryChangeEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CfProjectFindHeaderView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CfProjectFindActivity extends BaseActivity {
    private static final String TAG = CfProjectFindActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.container_loading) FrameLayout containerLoading;
    @BindView(R.id.container_network_error) NetworkErrorRetryView containerNetworkError;
    @BindView(R.id.txt_see_other_categories) CardView txtSeeOtherCategories;

    /**
     * List footer that shows paging progress, a load error or the empty-list message; it starts
     * hidden.
     */
    private LoadAndErrorView footerLoadAndErrorView;
    private CfProjectListAdapter adapter;
    /**
     * Rebuilt on every full load; the old instance is removed from the list first so headers do
     * not pile up.
     */
    private CfProjectFindHeaderView headerView;
    private CompositeDisposable compositeSubscription;

    /**
     * -1 means the featured list is showing, and any positive id means that category is;
     * onLoadMore uses this to choose which API call fetches the next page.
     */
    private int targetCategoryId = -1;
    /**
     * Single-request guard shared by every loader; each load method returns early while it is
     * true.
     */
    private boolean isLoading = false;
    /**
     * Timestamp string sent with featured requests; later pages reuse it, and it is renewed only
     * on a full reload or a featured page 1.
     */
    private String seed;
    /**
     * Latest paging request, kept apart from the composite so a category change can cancel just
     * that request.
     */
    private Disposable pageSubscription;

    public static void start(@NonNull Context context){
        Intent starter = new Intent(context , CfProjectFindActivity.class);
        context.startActivity(starter);
    }

    public CfProjectFindActivity(){
        compositeSubscription = new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_project_find);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.drawer_cf_find);

        initRefreshAndNetworkErrorView();
        initListView();
    }

    /**
     * Pull-to-refresh stays disabled until the first full load ends, on success or failure, so a
     * swipe cannot start a second load during the first.
     */
    private void initRefreshAndNetworkErrorView(){
        refreshLayout.setColorSchemeResources(R.color.cf_accentA700);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAllContents();
            }
        });
        refreshLayout.setEnabled(false);

        containerNetworkError.setOnErrorListener(new NetworkErrorRetryView.OnErrorListener() {
            @Override
            public void onError() {
                containerLoading.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        });
        containerNetworkError.setOnRetryListener(new NetworkErrorRetryView.OnRetryListener() {
            // Shows the full-screen spinner again before retrying; loadAllContents still returns
            // early if the network check fails or a load is running.
            @Override
            public void retry() {
                containerLoading.setVisibility(View.VISIBLE);
                loadAllContents();
            }
        });

        setProgressBarColor(progressBar, R.color.cf_accentA700);
    }

    private void initListView(){
        // The footer's small spinner gets the same accent colour as the main one.
        footerLoadAndErrorView = new LoadAndErrorView(this);
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load));
        footerLoadAndErrorView.hideAll();
        ProgressBar smallProgressBar = (ProgressBar)footerLoadAndErrorView.findViewById(R.id.loading);
        setProgressBarColor(smallProgressBar, R.color.cf_accentA700);

        // The footer is added before setAdapter.
        listview.addFooterView(footerLoadAndErrorView);

        adapter = new CfProjectListAdapter(this, CfProject.DisplayType.PROJECT_LIST_ALL);
        listview.setAdapter(adapter);

        loadAllContents();
    }

    /**
     * Called on every page-1 bind, so each new listing gets a fresh EndlessScrollListener that
     * replaces the previous one.
     */
    private void initListViewListener(){
        final Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.view_in_animation);
        final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.view_out_animation);

        listview.setOnScrollListener(new EndlessScrollListener(){
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Category ids are positive; the -1 sentinel, and any other value of zero or
                // below, pages the featured list instead.
                if(targetCategoryId > 0){
                    loadCategoryProjects(targetCategoryId, page);
                }else {
                    loadFeatureProjects(page);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // Positions count the header view as row 0. Once the first visible row is 2 or
                // later, the header's category picker is well off screen and the shortcut card
                // slides in. Scrolling back above row 2 slides it out. The visibility checks stop
                // the animation from restarting on every scroll callback.
                if(firstVisibleItem >= 2){
                    if(txtSeeOtherCategories.getVisibility() == View.GONE){
                        txtSeeOtherCategories.startAnimation(inAnimation);
                        txtSeeOtherCategories.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(txtSeeOtherCategories.getVisibility() == View.VISIBLE){
                        txtSeeOtherCategories.startAnimation(outAnimation);
                        txtSeeOtherCategories.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Full reload used for the first load, pull-to-refresh and retry. It takes a new seed and zips
     * three calls: newest projects (page 1, 4 items, in the user's currency), featured projects
     * (page 1, 10 items) and all categories. Zip emits only after all three reply, and any single
     * failure sends the whole load to the error consumer.
     */
    private void loadAllContents(){
        if(!containerNetworkError.checkNetwork() || isLoading) return;
        isLoading = true;

        seed = String.valueOf(System.currentTimeMillis());

        Disposable subscription = Observable.zip(
                MainApplication.API.cfProjects("new", 1, 4, CfProjectUtility.getUserCurrencyCode(this), null),
                MainApplication.API.cfProjectFeature(seed, 1, 10),
                MainApplication.API.cfCategories(),
                new Function3<List<CfProject>, CfProjectFeature, List<CfCategory>, ProjectsAndCategories>() {
                    @Override
                    public ProjectsAndCategories apply(List<CfProject> cfProjects, CfProjectFeature feature, List<CfCategory> cfCategories) {
                        return new ProjectsAndCategories(cfProjects, feature, cfCategories);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        containerLoading.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                        isLoading = false;
                    }
                })
                .subscribe(new Consumer<ProjectsAndCategories>() {
                    @Override
                    public void accept(ProjectsAndCategories projectsAndCategories) {
                        bindInitialData(projectsAndCategories.newProjects, projectsAndCategories.feature, projectsAndCategories.categories);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        containerLoading.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                        isLoading = false;
                        Log.e(TAG, "Error loading cf projects", throwable);
                        AppUtility.showToast(R.string.failure_to_load, CfProjectFindActivity.this);
                        // Hands over to the error view, which offers a retry that calls back into
                        // loadAllContents.
                        containerNetworkError.showOnLoadingError();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Page 1 means a new featured listing: the adapter is cleared and a new seed is taken. Later
     * pages keep the seed from page 1, so they are requested against the same seed.
     */
    private void loadFeatureProjects(final int page){
        if(!containerNetworkError.checkNetwork() || isLoading) return;

        if(page == 1){
            adapter.clear();
            seed = String.valueOf(System.currentTimeMillis());
        }

        Disposable subscription = MainApplication.API.cfProjectFeature(seed, page, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        isLoading = true;
                        footerLoadAndErrorView.showLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        footerLoadAndErrorView.showErrorMessage();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                        isLoading = false;
                    }
                })
                .subscribe(new Consumer<CfProjectFeature>() {
                    @Override
                    public void accept(CfProjectFeature cfProjectFeature) {
                        bindProjects(cfProjectFeature.getProjects(), page, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "Error loading cf category projects:",  throwable);
                        // A failed later page is only shown in the footer's error state; a toast
                        // is added only when the first page fails.
                        if(page == 1)  AppUtility.showToast(R.string.failure_to_load, CfProjectFindActivity.this);
                    }
                });

        // Replaces the previous reference without disposing it; onEvent is the only place that
        // cancels this request.
        pageSubscription = subscription;
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as loadFeatureProjects but for one category, with 10 items per page in the user's
     * currency. There is no seed, and page 1 only clears the adapter.
     */
    private void loadCategoryProjects(final int categoryId, final int page){
        if(!containerNetworkError.checkNetwork() || isLoading) return;
        if(page == 1){
            adapter.clear();
        }

        Disposable subscription = MainApplication.API.cfProjects("category",
                page,
                10,
                CfProjectUtility.getUserCurrencyCode(this),
                String.valueOf(categoryId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        isLoading = true;
                        footerLoadAndErrorView.showLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        footerLoadAndErrorView.showErrorMessage();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                        isLoading = false;
                    }
                })
                .subscribe(new Consumer<List<CfProject>>() {
                    @Override
                    public void accept(List<CfProject> projects) {
                        bindProjects(projects, page, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "Error loading cf category projects:",  throwable);
                        if(page == 1)  AppUtility.showToast(R.string.failure_to_load, CfProjectFindActivity.this);
                    }
                });

        pageSubscription = subscription;
        compositeSubscription.add(subscription);
    }

    private void bindInitialData(@NonNull List<CfProject> cfProjects,
                                 @NonNull CfProjectFeature feature,
                                 @NonNull List<CfCategory> cfCategories){
        // A full reload always returns the list to the featured listing.
        targetCategoryId = -1;
        if(headerView != null) {
            headerView.removeAllViews();
            listview.removeHeaderView(headerView);
        }
        headerView = new CfProjectFindHeaderView(this);
        // Puts a synthetic Featured entry at index 0 of the categories, with id -1 and the
        // feature's title, so the header picker can switch back to featured projects. The category
        // list passed in must accept add().
        cfCategories.add(0, new CfCategory(-1,
                getString(R.string.cf_project_feature),
                feature.getTitle(),
                CfCategory.Type.FEATURED));
        headerView.bindData(cfProjects, cfCategories);
        listview.addHeaderView(headerView);

        // scrollToTop is false here because the header has just been rebuilt and the user should
        // see it first.
        bindProjects(feature.getProjects(), 1, false);
    }

    private void bindProjects(@NonNull List<CfProject> cfProjects, int page, boolean scrollToTop){
        // Clears page 1 again, even though the loaders already cleared it, because bindInitialData
        // reaches this method without going through a loader.
        if(page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }

        // An empty first page shows the empty message. An empty later page only hides the footer
        // and adds nothing.
        if(cfProjects.isEmpty() && page == 1){
            //first page but empty
            footerLoadAndErrorView.setEmptyText(getString(R.string.cf_project_list_empty_message));
            footerLoadAndErrorView.showEmptyMessage();
        }else {
            footerLoadAndErrorView.hideAll();

            adapter.addAll(cfProjects);

            // Position 1 is the first project row just below the header, so a new category's
            // results come into view without hiding the whole header.
            if(scrollToTop && page == 1) listview.smoothScrollToPosition(1);

            if(page == 1) {
                initListViewListener();
            }
        }
    }

    @Subscribe public void onEvent(CfCategoryChangeEvent event){
        // Saved before loading so that later onLoadMore calls page the newly chosen category; the
        // synthetic Featured entry sets it back to -1.
        targetCategoryId = event.getCategory().getId();

        // Disposing a request does not trigger doOnTerminate, so isLoading is cleared here by
        // hand. Without this, the new page-1 request would be rejected by the isLoading guard.
        if(pageSubscription != null && !pageSubscription.isDisposed()){
            pageSubscription.dispose();
            isLoading = false;
        }

        if(headerView != null) headerView.resetTitleView(event.getCategory());

        if(event.getCategory().isFeatured()) {
            // load feature projects again
            loadFeatureProjects(1);
        }else {
            // load projects of that category
            loadCategoryProjects(targetCategoryId, 1);
        }
    }

    /**
     * Scrolls back to row 0, the header, where the category picker lives.
     */
    @OnClick(R.id.txt_see_other_categories) public void onClickSeeOtherCategories(){
        if(listview != null) listview.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscriber registered in onCreate, then disposes every request
        // so none of their callbacks run after teardown.
        EventBus.getDefault().unregister(this);
        compositeSubscription.dispose();
    }

    private void setProgressBarColor(@NonNull ProgressBar progressBar, int resId){
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, resId), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Holds the three zipped results together so one consumer can pass them to bindInitialData.
     */
    class ProjectsAndCategories {
        List<CfProject> newProjects;
        CfProjectFeature feature;
        List<CfCategory> categories;
        ProjectsAndCategories(@NonNull List<CfProject> newProjects,
                              @NonNull CfProjectFeature feature,
                              @NonNull List<CfCategory> categories){
            this.newProjects = newProjects;
            this.feature = feature;
            this.categories = categories;
        }
    }
}
