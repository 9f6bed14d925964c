/*
 * Shows a ranked list of a user dream's supporters, either from a summary passed in the launch
 * intent or by paging it in from the API. onCreate reads both intent extras, and initView sets up
 * the toolbar and the list with its footer and adapter, then either binds the passed summary or
 * fetches page 1 by the dream's id. Each successful page is appended to the adapter and refreshes
 * the footer, and the endless-scroll listener is attached only after page 1 arrives, so later
 * pages load as the user scrolls. All network subscriptions go into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserDreamSupportersAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserDreamSupporter;
import com.soltalio.data.UserDreamSupporterSummary;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.UserDreamSupporterRankingFooterView;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class UserDreamSupporterRankingActivity extends BaseActivity {
  private static final String TAG = UserDreamSupporterRankingActivity.class.getSimpleName();
  private static final String EXTRA_SUPPORTER_SUMMARY = "extra_supporter_summary";
  private static final String EXTRA_USER_DREAM = "extra_user_dream";
  /**
   * Count handed to the footer when the summary came with the intent, in place of the list's row
   * count.
   */
  private static final int NUM_OF_DISPLAY_SUPPORTER = 10;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.list_view) ListView listView;
  private UserDreamSupporterSummary userDreamSupporterSummary;
  private UserDream userDream;
  private UserDreamSupporterRankingFooterView footer;

  private UserDreamSupportersAdapter adapter;
  /**
   * Collects every API subscription so onDestroy can dispose them together and stop callbacks from
   * reaching the views afterwards.
   */
  private CompositeDisposable compositeSubscription = new CompositeDisposable();

  /**
   * Launches with a prepared summary, which the activity shows without a network call.
   */
  public static void start(Context context, UserDreamSupporterSummary supporterSummary) {
    Intent intent = new Intent(context, UserDreamSupporterRankingActivity.class);
    intent.putExtra(EXTRA_SUPPORTER_SUMMARY, supporterSummary);
    context.startActivity(intent);
  }

  /**
   * Launches with only the dream, whose supporters are then fetched page by page, starting at page
   * 1.
   */
  public static void start(Context context, UserDream userDream) {
    Intent intent = new Intent(context, UserDreamSupporterRankingActivity.class);
    intent.putExtra(EXTRA_USER_DREAM, userDream);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra yields null, and whether the summary is null decides the path taken in
    // initView.
    userDreamSupporterSummary = (UserDreamSupporterSummary) getIntent().getSerializableExtra(EXTRA_SUPPORTER_SUMMARY);
    userDream = (UserDream) getIntent().getSerializableExtra(EXTRA_USER_DREAM);
    setContentView(R.layout.activity_user_dream_supporter_ranking);
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.dream_detail_supporters_ranking_title);
    initListView();
    // On this path userDream must be non-null, because loadData reads its id.
    if (userDreamSupporterSummary == null) {
      // fetch data from network
      loadData(1);
    } else {
      bindData();
    }
  }

  private void initListView() {
    footer = new UserDreamSupporterRankingFooterView(this);
    listView.addFooterView(footer);
    adapter = new UserDreamSupportersAdapter(this);
    listView.setAdapter(adapter);
  }

  /**
   * Called only once, after page 1 has loaded; EndlessScrollListener then supplies each following
   * page number to loadData.
   */
  private void initListViewListener() {
    listView.setOnScrollListener(new EndlessScrollListener() {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        loadData(page);
      }
    });
  }

  /**
   * The request runs on a new thread and results arrive on the main thread, because both callbacks
   * change the adapter and the footer.
   */
  private void loadData(final int page) {
    Disposable subscription = MainApplication.API.userDreamSupporters(userDream.getId(), page)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(newSupporterSummary -> onLoadsSuccess(newSupporterSummary, page), this::onLoadsFail);
    compositeSubscription.add(subscription);
  }

  /**
   * A null or empty page adds nothing, and on page 1 the scroll listener is then never attached,
   * so no more pages are requested. The footer gets listView.getCount(), which includes the footer
   * row: after two pages of 10, it receives 21.
   */
  private void onLoadsSuccess(UserDreamSupporterSummary newSupporterSummary, final int currentPage) {
    if (newSupporterSummary != null) {
      List<UserDreamSupporter> appendData = newSupporterSummary.getUserDreamSupporters();
      if (appendData != null && !appendData.isEmpty()) {
        adapter.addAll(appendData);
        footer.bindData(newSupporterSummary, listView.getCount());
        if (currentPage == 1) {
          initListViewListener();
        }
      }
    }
  }
  /**
   * Failures are only logged; the string concatenation prints a null message as "null".
   */
  private void onLoadsFail(Throwable throwable) {
    Log.e(TAG, "" + throwable.getMessage());
  }

  /**
   * Fills the list only from the passed summary and never sets the scroll listener, so this path
   * loads no further pages.
   */
  private void bindData() {
    if (userDreamSupporterSummary != null) {
      List<UserDreamSupporter> userDreamSupporters = userDreamSupporterSummary.getUserDreamSupporters();
      if (userDreamSupporters != null && !userDreamSupporters.isEmpty()) {
        footer.bindData(userDreamSupporterSummary, NUM_OF_DISPLAY_SUPPORTER);
        adapter.addAll(userDreamSupporterSummary.getUserDreamSupporters());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    compositeSubscription.dispose();
  }
}
