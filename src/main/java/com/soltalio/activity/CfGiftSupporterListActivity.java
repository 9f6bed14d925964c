/*
 * Shows a paged list of gift supporters for one project, whose id arrives as an int extra set by
 * start. onCreate wires pull-to-refresh, the network error callbacks and endless scrolling, then
 * fetches page 1. Each page is requested on an io thread and delivered on the main thread, where
 * bindData appends it and clears old rows when page 1 arrives. The isLoading flag is set on
 * subscribe and cleared on termination, and it blocks new requests meanwhile. Pages after the
 * first report progress and failure in a list footer instead of the full-screen container.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfGiftSupportersAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfGiftSupporter;
import com.soltalio.databinding.ActivityCfGiftSupporterListBinding;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CfGiftSupportersHeaderView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.util.List;

public final class CfGiftSupporterListActivity extends BaseActivity {

    public static final String TAG = CfGiftSupporterListActivity.class.getSimpleName();
    public static final String CF_PROJECT_ID = "project_id";
    /**
     * Page size sent with every request, and also the item count the list must reach before
     * scrolling asks for another page.
     */
    public static final int MAXIMUM_ITEM_PER_REQUEST = 10;

    private ActivityCfGiftSupporterListBinding binding;
    private CfGiftSupportersAdapter adapter;
    private CfGiftSupportersHeaderView cfGiftSupportersHeaderView;
    private LoadAndErrorView footerLoadAndErrorView;

    /**
     * Falls back to 0 when the intent carries no project id extra.
     */
    private int cfProjectId;
    /**
     * Set from subscription until termination; while it is true, loadData ignores scroll, refresh
     * and retry triggers.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityCfGiftSupporterListBinding) DataBindingUtil.setContentView(this, R.layout.activity_cf_gift_supporter_list);
        setSupportActionBar(binding.toolbar);
        initBackActionBar(R.string.cf_text_gift_supporters_header_title);

        cfProjectId = getIntent().getIntExtra(CF_PROJECT_ID, 0);

        initRefreshAndNetworkErrorView();
        initListViewListener();
        initListView();
    }

    private void initListViewListener() {
        binding.listview.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Skips paging while the list holds fewer items than one full page, for example 7
                // items after a short first response.
                if (totalItemsCount >= MAXIMUM_ITEM_PER_REQUEST) loadData(page);
            }
        });
    }

    private void initListView() {
        // init footer loading view
        final LoadAndErrorView loadAndErrorView = new LoadAndErrorView(this);
        loadAndErrorView.setErrorText(getString(R.string.failure_to_load));
        // Starts hidden and is only made visible for pages after the first.
        loadAndErrorView.hideAll();
        setProgressBarColor((ProgressBar) loadAndErrorView.findViewById(R.id.loading), R.color.cf_accentA700);
        footerLoadAndErrorView = loadAndErrorView;
        // The footer is added before the adapter is set, which older ListView versions require.
        binding.listview.addFooterView(loadAndErrorView);
        initAdapter();
        loadData(1);
    }

    private void initRefreshAndNetworkErrorView() {
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.cf_accentA700);
        refreshLayout.setOnRefreshListener(() -> loadData(1));
        // Stays disabled until the first request terminates and updateAfterLoadCompleted enables
        // it.
        refreshLayout.setEnabled(false);

        binding.containerNetworkError.setOnErrorListener(new CfGiftSupporterErrorListener(binding));
        binding.containerNetworkError.setOnRetryListener(new CfGiftSupporterRetryListener(binding, this));

        setProgressBarColor(binding.progressBar, R.color.cf_accentA700);
    }

    private void initAdapter() {
        adapter = new CfGiftSupportersAdapter(this);
        binding.listview.setAdapter(adapter);
    }

    /**
     * Package-private so CfGiftSupporterRetryListener can request page 1 again.
     */
    void loadData(int page) {
        boolean isOnline = binding.containerNetworkError.checkNetwork();
        // Returns without a request when the error view finds no network or a request is already
        // running.
        if (!isOnline || isLoading) {
            return;
        }

        Disposable disposable = MainApplication.API.cfGiftSupporters(cfProjectId,
                CfProjectUtility.getUserCurrencyCode(this),
                page,
                MAXIMUM_ITEM_PER_REQUEST
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    isLoading = true;
                    if (page > 1) footerLoadAndErrorView.showLoading();
                })
                .doOnError(throwable -> {
                    if (page > 1) footerLoadAndErrorView.showErrorMessage();
                })
                .doOnTerminate(this::updateAfterLoadCompleted)
                .subscribe(cfGiftSupporters -> bindData(cfGiftSupporters, page), throwable -> {
                    Log.e(TAG, "Error loading cf gift supporter", throwable);
                    // Every failure, including one for page 1, also shows a toast.
                    AppUtility.showToast(R.string.failure_to_load, this);
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Clears both loading indicators and enables refresh. Resetting isLoading here is what lets
     * the next loadData call through.
     */
    private void updateAfterLoadCompleted() {
        binding.containerLoading.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(true);
        isLoading = false;
    }

    /**
     * Rebuilds the header on each response and removes the previous one first, so the list keeps a
     * single header.
     */
    private void bindData(List<CfGiftSupporter> data, int page) {
        if (adapter != null) {
            // Page 1 comes from the initial load, a refresh or a retry, so the old rows are
            // dropped before the new ones are appended.
            if (page == 1 && !adapter.isEmpty()) adapter.clear();

            if (cfGiftSupportersHeaderView != null) {
                cfGiftSupportersHeaderView.removeAllViews();
                binding.listview.removeHeaderView(cfGiftSupportersHeaderView);
            }
            final Context context = adapter.getContext();
            final CfGiftSupportersHeaderView cfGiftSupportersHeaderView = new CfGiftSupportersHeaderView(context, null);
            binding.listview.addHeaderView(cfGiftSupportersHeaderView);
            this.cfGiftSupportersHeaderView = cfGiftSupportersHeaderView;
        }

        final boolean isEmpty = data == null || data.isEmpty();
        // Null or empty data leaves the rows unchanged, but the footer is still hidden.
        if (!isEmpty && adapter != null) adapter.addAll(data);
        footerLoadAndErrorView.hideAll();

    }

    private void setProgressBarColor(ProgressBar progressBar, int colorResId) {
        // SRC_IN keeps the drawable's shape and replaces its color with the given color resource.
        progressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, colorResId),
                PorterDuff.Mode.SRC_IN
        );
    }

    public static void start(Context context, Integer cfProjectId) {
        // The extra set here is the one onCreate reads back with getIntExtra.
        Intent intent = new Intent(context, CfGiftSupporterListActivity.class);
        intent.putExtra(CF_PROJECT_ID, cfProjectId);
        context.startActivity(intent);
    }
}
