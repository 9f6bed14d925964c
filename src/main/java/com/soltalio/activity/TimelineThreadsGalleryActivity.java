/*
 * Shows the current user's timeline threads in a paged grid and returns the tapped one to the
 * caller. initView wires up the grid and requests page 1. loadTimelineThreads fetches pages of 20
 * off the main thread, and the loading flag lets one request run at a time. Results flow through
 * addTimelineThreads, which replaces the list on page 1 and appends later pages, while the footer
 * view shows the loading, empty or error state. Swipe refresh and the endless scroll listener both
 * call back into loadTimelineThreads.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadsGalleryAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;

import java.util.List;

import jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView;

public class TimelineThreadsGalleryActivity extends BaseActivity {

    public static final String TAG = TimelineThreadsGalleryActivity.class.getSimpleName();
    public static final String EXTRA_SELECTED_TIMELINE_THREAD = "extra_selected_timeline_thread";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.refresh) public SwipeRefreshLayout refresh;
    @BindView(R.id.grid_view) public HeaderFooterGridView gridView;

    public LoadAndErrorView footerView;
    public TimelineThreadsGalleryAdapter adapter;
    /**
     * True while a request is in flight; loadTimelineThreads ignores calls while it is set.
     */
    public boolean loading = false;

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TimelineThreadsGalleryActivity.class);
        // A requestCode of 0 or less starts the screen without asking for a result.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_threads_gallery);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.photo_chooser_dialog_timeline_threads);
        initGridView();
        loadTimelineThreads(1);
    }

    private void initGridView() {
        // Refresh always restarts from page 1, which clears the grid once the response arrives.
        refresh.setOnRefreshListener(() -> loadTimelineThreads(1));
        refresh.setColorSchemeResources(R.color.accent500);

        // One footer view serves as the loading spinner, the empty message and the error message.
        footerView = new LoadAndErrorView(this);
        footerView.setErrorText(getString(R.string.failure_to_load));
        footerView.setEmptyText(getString(R.string.no_timeline_threads_message));
        gridView.addFooterView(footerView);

        adapter = new TimelineThreadsGalleryAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Only a click on the image area returns a selection; clicks on other views are
            // ignored.
            switch (view.getId()) {
                case R.id.image_clicker:
                    finishWithSelection(adapter.getItem(position));
                    break;
            }
        });
    }

    private void loadTimelineThreads(final int page) {
        if (loading) return;
        // Page size is 20. The disposable is kept in compositeDisposable so it is disposed along
        // with the activity's other subscriptions.
        Disposable disposable = MainApplication.API.currentUserTimelineThreads(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    loading = true;
                    footerView.showLoading();
                })
                .doOnError(throwable -> {
                    finishLoading();
                    Log.e(TAG, "failed to load timeline threads" + throwable.getMessage());
                })
                .doOnDispose(this::finishLoading)
                .subscribe(timeLineThreads -> {
                            finishLoading();
                            addTimelineThreads(timeLineThreads, page);
                        },
                        this::failedToLoadTimelineThreads);
        compositeDisposable.add(disposable);
    }

    private void finishLoading() {
        // Stops both the pull-to-refresh spinner and the footer states before results or errors
        // are shown.
        refresh.setRefreshing(false);
        footerView.hideAll();
        loading = false;
    }

    private void addTimelineThreads(List<TimelineThread> timelineThreads, int page) {
        // A null list is handled the same way as a failed request.
        if (timelineThreads == null) {
            failedToLoadTimelineThreads(null);
            return;
        }
        // Page 1 replaces whatever a previous load put in the grid.
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (page == 1 && timelineThreads.isEmpty()) { //初期読み込みで空ならメッセージを表示
            footerView.showEmptyMessage();
        } else {
            adapter.addAll(timelineThreads);
            if (page == 1) {
                loading = false;
                // Installed on each page-1 load; its onLoadMore asks for the next page, which then
                // appends because its page is not 1. An empty later page appends nothing and shows
                // no message.
                gridView.setOnScrollListener(new EndlessScrollListener() {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        loadTimelineThreads(page);
                    }
                });
            }
        }
    }

    private void failedToLoadTimelineThreads(Throwable throwable) {
        // throwable is null when the call comes from a null list in addTimelineThreads.
        if (throwable != null) {
            Log.e(TAG, "Failed to load timeline threads", throwable);
        } else {
            Log.e(TAG, "Failed to load timeline threads");
        }
        footerView.showErrorMessage();
    }

    private void finishWithSelection(TimelineThread timelineThread) {
        // Reuses the launching intent as the result, adding the chosen thread as an extra before
        // finishing with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_SELECTED_TIMELINE_THREAD, timelineThread);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
