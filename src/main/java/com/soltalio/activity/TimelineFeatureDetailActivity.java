/*
 * Shows one featured collection of timeline threads: a header describing the feature, then a
 * paginated list of its threads, with pull-to-refresh and a share action. The feature arrives in
 * the launching intent either as a serialized object or as an id. If only the id is given, the
 * feature is fetched first behind a loading dialog, and the screen closes if that fails. Once the
 * feature is known, the list is built and page 1 is requested. Later pages send the feature id
 * plus a max_id cursor taken from the last loaded thread, the loading flag keeps one list request
 * in flight, and endless scrolling starts only after a first page succeeds.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadGridAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.FeedFeature;
import com.soltalio.data.TimelineThread;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.TimelineFeatureDetailHeaderView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ShareUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineFeatureDetailActivity extends BaseActivity {
    public static final String TAG = TimelineFeatureDetailActivity.class.getSimpleName();

    public static final String EXTRA_TIMELINE_FEATURE_ID = "extra_timeline_feature_id";
    public static final String EXTRA_TIMELINE_FEATURE = "extra_timeline_feature";
    /**
     * Number of threads requested per page, sent as per_page.
     */
    public static final int PAGINATES_PER = 20;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.list_view) public ListView listView;
    @BindView(R.id.refresh_layout) public SwipeRefreshLayout refreshLayout;

    public FeedFeature feedFeature;
    /**
     * True from subscription until the request terminates. loadTimelineThreads returns at once
     * while it is set, so a refresh or scroll during a load is dropped; the refresh spinner is
     * still cleared when the running request ends.
     */
    public boolean loading = false;
    public TimelineThreadGridAdapter adapter;
    public LoadAndErrorView footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen was started with an id only, which makes initView fetch the feature
        // before building the list.
        feedFeature = (FeedFeature) getIntent().getSerializableExtra(EXTRA_TIMELINE_FEATURE);
        setContentView(R.layout.activity_timeline_category_detail);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.feed_featured));
        // The header and the thread request both need feedFeature, so the list is built only after
        // the feature is known on either path.
        if (feedFeature == null) {
            loadTimelineFeature();
        } else {
            initViewsAndLoadFirstPage();
        }
    }

    private void initViewsAndLoadFirstPage() {
        initGridView();
        loadTimelineThreads(1);
    }

    private void loadTimelineFeature() {
        // Defaults to -1 when the intent carries neither extra, and the request is still sent with
        // that id.
        int id = getIntent().getIntExtra(EXTRA_TIMELINE_FEATURE_ID, -1);
        Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();
        Disposable disposable = MainApplication.API.timelineFeatureShow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(dialog::dismiss)
                .subscribe(this::onSuccessLoadTimelineFeature, this::onFailureLoadTimelineFeature);
        compositeDisposable.add(disposable);
    }

    /**
     * A null feature is handled like a failed request: a toast, then finish.
     */
    private void onSuccessLoadTimelineFeature(FeedFeature feedFeature) {
        if (feedFeature != null) {
            this.feedFeature = feedFeature;
            initViewsAndLoadFirstPage();
        } else {
            onFailureLoadTimelineFeature(null);
        }
    }

    private void onFailureLoadTimelineFeature(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "Failed to load timeline feature", throwable);
        } else {
            Log.e(TAG, "Failed to load timeline feature");
        }
        AppUtility.showToast(R.string.timeline_feature_load_fail, this);
        finish();
    }

    private void initGridView() {
        // A refresh reloads page 1, which replaces the adapter contents on success.
        refreshLayout.setOnRefreshListener(() -> loadTimelineThreads(1));
        refreshLayout.setColorSchemeResources(R.color.accent500);
        // The header and footer are added before setAdapter, which older Android ListView versions
        // require.
        TimelineFeatureDetailHeaderView headerView = new TimelineFeatureDetailHeaderView(this);
        headerView.bindData(feedFeature);
        listView.addHeaderView(headerView);
        footerView = new LoadAndErrorView(this);
        footerView.setErrorText(getString(R.string.failure_to_load));
        footerView.setEmptyText(getString(R.string.campaign_banner_no_timeline_threads));
        listView.addFooterView(footerView);
        adapter = new TimelineThreadGridAdapter(this);
        listView.setAdapter(adapter);
    }

    private void initGridViewListener() {
        // Installed only after a successful first page, so scrolling cannot request page 2 before
        // page 1 exists. Each later page-1 success, such as a refresh, installs a fresh listener
        // in place of the old one.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadTimelineThreads(page);
            }
        });
    }

    private void loadTimelineThreads(int page) {
        if (loading) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", "feature");
        params.put("id", String.valueOf(feedFeature.getId()));
        params.put("per_page", String.valueOf(PAGINATES_PER));
        // Later pages carry the last loaded thread's id as max_id. For example, page 2 after
        // threads ending with id 540 sends type=feature, the feature id, per_page=20 and
        // max_id=540. Page 1, or an empty adapter, sends no cursor.
        if (page > 1 && !adapter.isEmpty()) {
            TimelineThread timelineThread = adapter.getLastItem();
            if (timelineThread != null) {
                params.put("max_id", String.valueOf(timelineThread.id));
            }
        }
        // doOnSubscribe raises the flag and shows the footer spinner. doOnTerminate clears the
        // flag, the footer and the refresh indicator after success or error.
        Disposable disposable = MainApplication.API.timelineThreadsIndex(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    loading = true;
                    footerView.showLoading();
                })
                .doOnTerminate(() -> {
                    refreshLayout.setRefreshing(false);
                    footerView.hideAll();
                    loading = false;
                })
                .subscribe(timelineThreads -> onSuccessLoadTimelineThreads(timelineThreads, page),
                        throwable -> onFailureLoadTimelineThreads(throwable, page));
        compositeDisposable.add(disposable);
    }

    private void onSuccessLoadTimelineThreads(List<TimelineThread> timelineThreads, int page) {
        // A null list is treated as a failed load.
        if (timelineThreads == null) {
            onFailureLoadTimelineThreads(null, page);
            return;
        }
        // Page 1 replaces the list instead of appending to it, so a refresh does not duplicate
        // threads.
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        // An empty first page shows the empty message and leaves endless scrolling off; an empty
        // later page just appends nothing.
        if (page == 1 && timelineThreads.isEmpty()) {
            footerView.showEmptyMessage();
        } else {
            adapter.addAll(timelineThreads);
            if (page == 1) {
                initGridViewListener();
            }
        }
    }

    /**
     * Only the footer changes: threads already shown stay in place, and page is not used here.
     */
    private void onFailureLoadTimelineThreads(Throwable throwable, int page) {
        if (throwable != null) {
            Log.e(TAG, "Failed to load timeline threads", throwable);
        } else {
            Log.e(TAG, "Failed to load timeline threads");
        }
        footerView.showErrorMessage();
    }

    /**
     * Title and description are joined by a newline. For example, title "Spring picks" with
     * description "Ten threads" gives "Spring picks\nTen threads"; an empty or null description
     * gives the title alone.
     */
    private String getShareText() {
        StringBuilder sb = new StringBuilder();
        sb.append(feedFeature.getTitle());
        if (!TextUtils.isEmpty(feedFeature.getDescription())) {
            sb.append("\n");
            sb.append(feedFeature.getDescription());
        }
        return new String(sb);
    }

    public static void start(Context context, FeedFeature feedFeature) {
        Intent intent = new Intent(context, TimelineFeatureDetailActivity.class);
        intent.putExtra(EXTRA_TIMELINE_FEATURE, feedFeature);
        context.startActivity(intent);
    }

    public static void start(Context context, int feedFeatureId) {
        Intent intent = new Intent(context, TimelineFeatureDetailActivity.class);
        intent.putExtra(EXTRA_TIMELINE_FEATURE_ID, feedFeatureId);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.timeline_category_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share branch also falls through to super, so the base class still sees every
        // selected item.
        if (item.getItemId() == R.id.share) {
            ShareUtility.shareOther(this, feedFeature.getShareUrl(), getShareText());
        }
        return super.onOptionsItemSelected(item);
    }
}
