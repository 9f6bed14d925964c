/*
 * Shows the timeline threads tagged with one hashtag as a grid list, with a header,
 * pull-to-refresh and endless paging. It can be opened with either a full Hashtag or only its id.
 * In the id case, loadHashtag fetches the hashtag first, with a retry view for failures, before
 * the list is built. initViewsAndLoadFirstPage sets up the header, footer and adapter and requests
 * page 1, and the loading flag keeps thread requests from overlapping. Later pages are keyed by
 * the id of the last loaded thread, and a successful page 1 replaces the list.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadGridAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Hashtag;
import com.soltalio.data.TimelineThread;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.HashtagDetailHeaderView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HashtagDetailActivity extends BaseActivity {
  public static final String TAG = HashtagDetailActivity.class.getSimpleName();
  /**
   * Page size, sent as per_page on every threads request.
   */
  public static final int PAGINATES_PER = 20;

  public static final String EXTRA_HASHTAG = "extra_hashtag";
  public static final String EXTRA_HASHTAG_ID = "extra_hashtag_id";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.list_view)
  public ListView listView;
  @BindView(R.id.loading_view)
  public View loadingView;
  @BindView(R.id.refresh_layout)
  public SwipeRefreshLayout refreshLayout;
  @BindView(R.id.retry_view)
  public NetworkErrorRetryView retryView;

  public LoadAndErrorView footerView;
  public TimelineThreadGridAdapter adapter;

  /**
   * True from subscription until the request ends; while it is set, loadTimelineThreads returns at
   * once, so a refresh and a scroll request never run together.
   */
  public boolean loading = false;
  public Hashtag hashtag;

  public static void start(Context context, Hashtag tag) {
    Intent intent = new Intent(context, HashtagDetailActivity.class);
    intent.putExtra(EXTRA_HASHTAG, tag);

    context.startActivity(intent);
  }

  public static void start(Context context, int hashtagId) {
    Intent intent = new Intent(context, HashtagDetailActivity.class);
    intent.putExtra(EXTRA_HASHTAG_ID, hashtagId);

    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Null when the activity was opened by id, which makes initView fetch the hashtag first.
    hashtag = (Hashtag) getIntent().getSerializableExtra(EXTRA_HASHTAG);

    setContentView(R.layout.activity_hashtag_detail);
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.hashtag);

    HashtagDetailActivity activity = this;
    // The retry view reruns the hashtag fetch, which is used only when the activity was opened by
    // id.
    retryView.setOnRetryListener(() -> activity.loadHashtag());

    if (hashtag != null) {
      initViewsAndLoadFirstPage();
    }
    else {
      loadHashtag();
    }
  }

  private void loadHashtag() {
    // The list stays hidden until the hashtag is known.
    refreshLayout.setVisibility(View.GONE);

    // Without a network no request is made; the retry listener calls this method again.
    if (!retryView.checkNetwork()) {
      return;
    }

    // Defaults to -1 when no id extra was passed.
    int hashtagId = getIntent().getIntExtra(EXTRA_HASHTAG_ID, -1);

    loadingView.setVisibility(View.VISIBLE);

    HashtagDetailActivity activity = this;
    Disposable subscription = MainApplication.API.hashtag(hashtagId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> loadingView.setVisibility(View.GONE))
        .doOnError(throwable -> loadingView.setVisibility(View.GONE))
        .subscribe(
            (hashtag) -> {
              // Stored before the views are built, since the header and every threads request read
              // it.
              HashtagDetailActivity.this.hashtag = hashtag;
              initViewsAndLoadFirstPage();
            },
            activity::onErrorLoadingHashtag
        );

    compositeDisposable.add(subscription);
  }

  private void initViewsAndLoadFirstPage() {
    refreshLayout.setVisibility(View.VISIBLE);

    // A pull reloads page 1, which replaces the current items once it succeeds.
    refreshLayout.setOnRefreshListener(() -> loadTimelineThreads(1));
    refreshLayout.setColorSchemeResources(R.color.accent500);

    HashtagDetailHeaderView headerView = new HashtagDetailHeaderView(this);
    headerView.bindData(hashtag);
    listView.addHeaderView(headerView);

    footerView = new LoadAndErrorView(this);
    footerView.setErrorText(getString(R.string.failure_to_load));
    footerView.setEmptyText(getString(R.string.no_timeline_threads_message));
    listView.addFooterView(footerView);

    adapter = new TimelineThreadGridAdapter(this);
    listView.setAdapter(adapter);

    loadTimelineThreads(1);
  }

  private void loadTimelineThreads(int page) {
    // Drops the call while another request is running, including a pull or a scroll that arrives
    // mid-load.
    if (loading) {
      return;
    }

    Map<String, String> params = new HashMap<>();
    params.put("type", "hashtag");
    params.put("hashtag_id", String.valueOf(hashtag.getId()));
    params.put("per_page", String.valueOf(PAGINATES_PER));
    // Pages after the first send the last loaded thread's id as max_id. For example, page 2 after
    // a last item with id 500 sends type=hashtag, hashtag_id, per_page=20 and max_id=500, while
    // page 1 sends no max_id.
    if (page > 1 && !adapter.isEmpty()) {
      TimelineThread lastItem = adapter.getLastItem();
      if (lastItem != null) {
        params.put("max_id", String.valueOf(lastItem.id));
      }
    }

    Disposable subscription = MainApplication.API.timelineThreadsIndex(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          loading = true;
          footerView.showLoading();
        })
        .doOnTerminate(() -> {
          refreshLayout.setRefreshing(false);
          footerView.hideAll();
          loading = false;
        })
        .subscribe(
            (threads) -> onSuccessLoadTimelineThreads(threads, page),
            (throwable) -> {
              Log.e(TAG, "Loading timeline threads failed.", throwable);
              // doOnTerminate has already hidden the footer before this error callback runs, so
              // the error message set here stays visible.
              footerView.showErrorMessage();
            }
        );

    compositeDisposable.add(subscription);
  }

  private void onErrorLoadingHashtag(Throwable throwable) {
    Log.e(TAG, "Loading hashtag failed.", throwable);
    retryView.showOnLoadingError();
  }

  private void onSuccessLoadTimelineThreads(List<TimelineThread> result, int page) {
    // A null result is treated like a failed load.
    if (result == null) {
      footerView.showErrorMessage();
      return;
    }

    // A page 1 load, whether first or from a pull, clears the old items only once new data has
    // arrived.
    if (page == 1 && !adapter.isEmpty()) {
      adapter.clear();
    }

    // An empty first page shows the empty message and attaches no scroll listener, so no further
    // pages are requested.
    if (page == 1 && result.isEmpty()) {
      footerView.showEmptyMessage();
    }
    else {
      adapter.addAll(result);

      if (page == 1) {
        // Cleared before the scroll listener is attached, so the guard in loadTimelineThreads does
        // not drop a load-more that comes before doOnTerminate has run.
        loading = false;
        // Every successful page 1 sets a new listener, replacing the one from any earlier refresh.
        initListViewListener();
      }
    }
  }

  private void initListViewListener() {
    listView.setOnScrollListener(new EndlessScrollListener() {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        loadTimelineThreads(page);
      }
    });
  }
}
