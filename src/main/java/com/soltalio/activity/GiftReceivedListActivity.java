/*
 * Shows the gifts a user has received: a header with the user's popular feed and gift summary, a
 * paged list of gift details, and a footer for loading and error states. onCreate reads the user
 * from the intent. initView builds the header, footer and adapter, then starts the popular-feed
 * request and page 1 of the details. The endless scroll listener is attached only after a
 * non-empty first page, and all later pages come through it. The userPoints field caches the
 * user's points; it is refreshed on resume and whenever the adapter asks.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.GiftReceivedDetailsAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.GiftReceivedSummary;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.GiftPopularFeedView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;

import java.util.List;

public class GiftReceivedListActivity extends BaseActivity {
  public static final String TAG = GiftReceivedListActivity.class.getSimpleName();
  /**
   * Key for the serialized User that start puts in the intent.
   */
  public static final String EXTRA_USER = "user";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.list_view) public ListView listView;
  public GiftPopularFeedView header;
  public LoadAndErrorView footer;
  public GiftReceivedDetailsAdapter adapter;

  public User user;
  /**
   * Passed back into refreshUserPointsIfNeeded on each call and replaced by whatever value that
   * call delivers.
   */
  public Integer userPoints;

  /**
   * Opens the list for the user returned by AppUtility.getUser().
   */
  public static void start(Context context) {
    start(context, AppUtility.getUser());
  }

  public static void start(Context context, User user) {
    Intent intent = new Intent(context, GiftReceivedListActivity.class);
    intent.putExtra(EXTRA_USER, user);

    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getIntent() != null) {
      // Read before setContentView, so user is set for the header, adapter and requests built in
      // initView.
      user = (User) getIntent().getSerializableExtra(EXTRA_USER);
    }

    setContentView(R.layout.activity_gift_received_list);
  }

  @Override
  public void onDestroy() {
    // Detaches the adapter and scroll listener and empties the adapter before super.onDestroy;
    // each is null-checked in case it was never set.
    if (listView != null) {
      listView.setAdapter(null);
      listView.setOnScrollListener(null);
    }

    if (adapter != null) {
      adapter.clear();
      adapter = null;
    }

    super.onDestroy();
  }

  @Override
  public void initView() {
    initActionBar();
    initListView();
    loadPopularGiftFeed();
    loadReceivedGiftDetails(1);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Refreshes on every resume and stores the result in the shared userPoints field.
    UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
      this.userPoints = userPoints;
    });
  }

  private void initActionBar() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.gift_detail_title);
  }

  private void initListView() {
    // The footer is added hidden; it is shown only while a page loads or after a load error.
    footer = new LoadAndErrorView(this);
    footer.setErrorText(getString(R.string.failure_to_load));
    listView.addFooterView(footer);
    footer.hideAll();

    header = new GiftPopularFeedView(this);
    header.bindUserData(user);
    listView.addHeaderView(header);

    // The adapter asks for points through this callback; the result is cached in userPoints and
    // then passed to the listener that asked.
    adapter = new GiftReceivedDetailsAdapter(this, user, listener -> {
      UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
        this.userPoints = userPoints;
        listener.onUserPointsLoaded(userPoints);
      });
    });
    listView.setAdapter(adapter);
  }

  /**
   * EndlessScrollListener supplies the page number for each further request.
   */
  private void initListViewListener() {
    listView.setOnScrollListener(new EndlessScrollListener() {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        loadReceivedGiftDetails(page);
      }
    });
  }

  private void loadPopularGiftFeed() {
    GiftReceivedListActivity activity = this;
    // The popular threads request runs independently of the details requests, and its result goes
    // only to the header.
    Disposable subscription = MainApplication.API.usersTimelineTreads(
        user.id, "popular", null, null, 1, 1
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            activity::onPopularGiftFeedLoadSuccess,
            activity::onPopularGiftFeedLoadFail
        );
    compositeDisposable.add(subscription);
  }

  private void bindData(List<TimelineThread> threads) {
    header.bindData(threads);
  }

  private void onPopularGiftFeedLoadSuccess(List<TimelineThread> threads) {
    bindData(threads);
  }

  /**
   * Failure only logs, so the header simply stays without a feed.
   */
  private void onPopularGiftFeedLoadFail(Throwable e) {
    Log.e(TAG, "failed to load popular gift feeds", e);
  }

  /**
   * Requests ten details per page. The footer shows loading on subscribe and an error message on
   * failure, and it is hidden again only on success.
   */
  private void loadReceivedGiftDetails(int page) {
    GiftReceivedListActivity activity = this;
    Disposable subscription = MainApplication.API.usersGiftSummaryDetails(user.id, page, 10)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> footer.showLoading())
        .doOnError(throwable -> footer.showErrorMessage())
        .subscribe(
            summary -> onGiftsDetailsLoadSuccess(summary, page),
            activity::onGiftsDetailsLoadFail
        );
    compositeDisposable.add(subscription);
  }

  private void onGiftsDetailsLoadSuccess(GiftReceivedSummary summary, int page) {
    footer.hideAll();

    // An empty page adds nothing and leaves the header summary unchanged; on page 1 it also means
    // the scroll listener is never attached, so no further pages are requested.
    if (!summary.getDetails().isEmpty()) {
      adapter.addAll(summary.getDetails());
      header.bindSummaryPoint(summary);

      // The listener is attached only once page 1 has items, so it never asks for more pages of an
      // empty list.
      if (page == 1) {
        initListViewListener();
      }
    }
  }

  private void onGiftsDetailsLoadFail(Throwable e) {
    Log.e(TAG, "failed to load gift summary users", e);
  }
}
