/*
 * Shows a feed category as a header plus a paged list of its timeline threads, with
 * pull-to-refresh and sharing. The category comes either whole in the intent or from an id (and
 * optional dream country id) fetched behind a loading dialog, and either path ends in
 * initViewsAndLoadFirstPage. Thread pages are fetched with a max_id cursor taken from the last
 * loaded thread. The loading flag, set on subscribe and cleared on terminate, blocks overlapping
 * requests. The footer view shows loading, error and empty states, and the endless scroll listener
 * is attached only after a non-empty first page.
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
import com.soltalio.data.FeedCategory;
import com.soltalio.data.TimelineThread;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.TimelineCategoryDetailHeaderView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ShareUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineCategoryDetailActivity extends BaseActivity {
    public static final String TAG = TimelineCategoryDetailActivity.class.getSimpleName();
    public static final String EXTRA_TIMELINE_CATEGORY = "extra_timeline_category";
    public static final String EXTRA_TIMELINE_CATEGORY_ID = "extra_timeline_category_id";
    public static final String EXTRA_DREAM_COUNTRY_ID = "extra_dream_country_id";
    /**
     * Sent as per_page on every thread request.
     */
    public static final int PAGINATES_PER = 20;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.list_view)
    public ListView listView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    public TimelineThreadGridAdapter adapter;
    public FeedCategory feedCategory;
    public LoadAndErrorView footerView;
    public boolean loading = false;

    public static void start(Context context, FeedCategory feedCategory) {
        Intent intent = new Intent(context, TimelineCategoryDetailActivity.class);
        intent.putExtra(EXTRA_TIMELINE_CATEGORY, feedCategory);
        context.startActivity(intent);
    }

    /**
     * No dream country id is sent here; the null extra makes loadTimelineCategory pass null to the
     * API.
     */
    public static void start(Context context, int timelineCategoryId) {
        start(context, timelineCategoryId, null);
    }

    public static void start(Context context, int timelineCategoryId, String dreamCountryId) {
        Intent intent = new Intent(context, TimelineCategoryDetailActivity.class);
        intent.putExtra(EXTRA_TIMELINE_CATEGORY_ID, timelineCategoryId);
        intent.putExtra(EXTRA_DREAM_COUNTRY_ID, dreamCountryId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when started with an id, which initView uses to decide whether the category must be
        // fetched first.
        feedCategory = (FeedCategory) getIntent().getSerializableExtra(EXTRA_TIMELINE_CATEGORY);
        setContentView(R.layout.activity_timeline_category_detail);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.timeline_thread_category_detail_title));

        // Views that need the category, such as the header, are built only once the category is
        // known.
        if (feedCategory == null) {
            loadTimelineCategory();
            return;
        }

        initViewsAndLoadFirstPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.timeline_category_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            ShareUtility.shareOther(this, feedCategory.getPublicUrl(), getShareText());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins name and description with a newline; for example, name "Travel" and description "Tips"
     * give "Travel\nTips", and a null or empty description leaves just the name.
     */
    private String getShareText() {
        StringBuilder builder = new StringBuilder();
        builder.append(feedCategory.getName());
        if (!TextUtils.isEmpty(feedCategory.getDescription())) {
            builder.append("\n");
            builder.append(feedCategory.getDescription());
        }
        return new String(builder);
    }

    private void initViewsAndLoadFirstPage() {
        initGridView();
        loadTimelineThreads(1);
    }

    private void initGridView() {
        // Pulling down reloads page 1, which replaces the list contents in
        // onSuccessLoadTimelineThreads.
        refreshLayout.setOnRefreshListener(() -> {
            loadTimelineThreads(1);
        });
        refreshLayout.setColorSchemeResources(R.color.accent500);

        // The header is added before setAdapter so it appears above the threads.
        TimelineCategoryDetailHeaderView headerView = new TimelineCategoryDetailHeaderView(this);
        headerView.bindData(feedCategory);
        listView.addHeaderView(headerView);

        footerView = new LoadAndErrorView(this);
        footerView.setErrorText(getString(R.string.failure_to_load));
        footerView.setEmptyText(getString(R.string.no_timeline_threads_message));
        listView.addFooterView(footerView);
        adapter = new TimelineThreadGridAdapter(this);
        listView.setAdapter(adapter);
    }

    private void initGridViewListener() {
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadTimelineThreads(page);
            }
        });
    }

    private void loadTimelineCategory() {
        // A missing id extra becomes -1 and is still sent to the API.
        int categoryId = getIntent().getIntExtra(EXTRA_TIMELINE_CATEGORY_ID, -1);
        String dreamCountryId = getIntent().getStringExtra(EXTRA_DREAM_COUNTRY_ID);

        Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();

        // doFinally dismisses the dialog on success, error or disposal, and the results arrive on
        // the main thread.
        Disposable disposable = MainApplication.API.timelineCategoryShow(categoryId, dreamCountryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(this::onSuccessLoadTimelineCategory, this::onFailureLoadTimelineCategory);
        compositeDisposable.add(disposable);
    }

    private void loadTimelineThreads(int page) {
        // Calls during an in-flight request return without fetching; loading becomes true only in
        // doOnSubscribe.
        if (loading) return;

        Map<String, String> params = new HashMap<>();
        params.put("type", "category");

        params.put("id", String.valueOf(feedCategory.getId()));

        if (feedCategory.isDreamCountryType()) {
            params.put("dream_country_id", feedCategory.getDreamCountryId());
        }

        params.put("per_page", String.valueOf(PAGINATES_PER));

        // The page number itself is not sent: later pages are located by max_id, the id of the
        // last thread shown. For example, page 2 after a first page ending with thread 120 sends
        // max_id "120" with per_page "20". Page 1, or an empty adapter, sends no max_id.
        if (page > 1) {
            if (!adapter.isEmpty()) {
                TimelineThread lastItem = adapter.getLastItem();
                if (lastItem != null) {
                    params.put("max_id", String.valueOf(lastItem.id));
                }
            }
        }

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

    /**
     * Logs with the throwable when one is given, shows a toast and closes the activity, since
     * nothing can be shown without a category.
     */
    private void onFailureLoadTimelineCategory(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, "Failed to load timeline category", throwable);
        } else {
            Log.e(TAG, "Failed to load timeline category");
        }
        AppUtility.showToast(R.string.timeline_thread_category_load_fail, this);
        finish();
    }

    private void onFailureLoadTimelineThreads(Throwable throwable, int page) {
        if (throwable != null) {
            Log.e(TAG, "Failed to load timeline threads", throwable);
        } else {
            Log.e(TAG, "Failed to load timeline threads");
        }
        footerView.showErrorMessage();
    }

    /**
     * A null category counts as a failure: toast and finish.
     */
    private void onSuccessLoadTimelineCategory(FeedCategory feedCategory) {
        if (feedCategory != null) {
            this.feedCategory = feedCategory;
            initViewsAndLoadFirstPage();
        } else {
            onFailureLoadTimelineCategory(null);
        }
    }

    private void onSuccessLoadTimelineThreads(List<TimelineThread> timelineThreads, int page) {
        // A null list is handled like a request error and shows the error footer.
        if (timelineThreads == null) {
            onFailureLoadTimelineThreads(null, page);
            return;
        }

        // Page 1 replaces old rows, so pull-to-refresh does not duplicate threads. An empty page 1
        // shows the empty message and attaches no scroll listener.
        if (page == 1) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
        }

        if (page == 1) {
            if (timelineThreads.isEmpty()) {
                footerView.showEmptyMessage();
                return;
            }
        }

        adapter.addAll(timelineThreads);
        // Setting the listener again after each refresh replaces the previous one.
        if (page == 1) {
            initGridViewListener();
        }
    }
}
