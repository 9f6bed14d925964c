/*
 * Shows user rankings as tabs in a ViewPager, one tab per RankingCategory, optionally limited to
 * one country. The categories come from the Intent when supplied. Otherwise they are fetched from
 * MainApplication.API.userRankings, which either builds the pager on success or shows a retry view
 * on failure. countryId is read in onCreate and is used for the title, the request and the pager
 * adapter.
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
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.RankingDetailPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.RankingCategory;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailActivity extends BaseActivity {
  public static final String TAG = RankingDetailActivity.class.getSimpleName();
  /**
   * Optional Serializable list of categories; when absent the list is fetched from the API.
   */
  public static final String EXTRA_CATEGORY_LIST = "extra_category_list";
  /**
   * Key of the category whose tab is selected after the pager is filled.
   */
  public static final String EXTRA_CATEGORY_KEY = "extra_category_key";
  /**
   * Country to scope the rankings to; null means the general ranking title and an unscoped
   * request.
   */
  public static final String EXTRA_COUNTRY_ID = "extra_country_id";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.tab_strip)
  public PagerSlidingTabStrip tabStrip;
  @BindView(R.id.view_pager)
  public ViewPager viewPager;
  @BindView(R.id.container_loading)
  public FrameLayout containerLoading;
  @BindView(R.id.container_network_error)
  public NetworkErrorRetryView containerNetworkError;

  public RankingDetailPagerAdapter adapter;

  public static void start(Context context, String rankingCategoryKey, String countryId) {
    // Passes a null category list, which makes initRankingCategories fetch the list over the
    // network.
    start(context, null, rankingCategoryKey, countryId);
  }

  public static void start(Context context, ArrayList<RankingCategory> rankingCategories, String rankingCategoryKey, String countryId) {
    Intent intent = new Intent(context, RankingDetailActivity.class);
    intent.putExtra(EXTRA_CATEGORY_LIST, rankingCategories);
    intent.putExtra(EXTRA_CATEGORY_KEY, rankingCategoryKey);
    intent.putExtra(EXTRA_COUNTRY_ID, countryId);
    context.startActivity(intent);
  }

  /**
   * Set in onCreate before initView runs, so every later step sees the same value.
   */
  public String countryId;

  @Override
  public void initView() {
    setSupportActionBar(toolbar);

    containerLoading.setVisibility(View.GONE);
    // Retry reruns only the network fetch, not the Intent check.
    containerNetworkError.setOnRetryListener(() -> loadRankingCategories());

    // With a country, the title is set in the callback once the country name is resolved; without
    // one, the generic ranking title is set at once.
    if (countryId != null) {
      CountryUtility.getCountryName(countryId, RankingDetailActivity.this, compositeDisposable, countryName -> {
        initBackActionBar(getString(R.string.country_ranking_each_title, countryName));
      });
    } else {
      initBackActionBar(getString(R.string.ranking_title));
    }

    initRankingCategories();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);
    setContentView(R.layout.activity_ranking_detail);
  }

  private void initRankingCategories() {
    ArrayList<RankingCategory> rankingCategories = (ArrayList<RankingCategory>) getIntent().getSerializableExtra(EXTRA_CATEGORY_LIST);
    if (rankingCategories == null) {
      loadRankingCategories();
    } else {
      initViewPager(rankingCategories);
    }
  }

  /**
   * No request is made when checkNetwork reports false. The Disposable is added to
   * compositeDisposable.
   */
  private void loadRankingCategories() {
    if (!containerNetworkError.checkNetwork()) {
      return;
    }
    // Show the loading view while the request runs; hide it on completion or error.
    Disposable disposable = MainApplication.API.userRankings(countryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> containerLoading.setVisibility(View.VISIBLE))
        .doFinally(() -> containerLoading.setVisibility(View.GONE))
        .doOnError(e -> containerLoading.setVisibility(View.GONE))
        .subscribe(this::onLoadsSuccess, this::onLoadsFail);
    compositeDisposable.add(disposable);
  }

  /**
   * Logs the failure and shows the retry view; the pager stays empty.
   */
  private void onLoadsFail(Throwable e) {
    Log.e(TAG, "Failed to load.", e);
    containerNetworkError.setVisibility(View.VISIBLE);
  }

  private void onLoadsSuccess(List<RankingCategory> rankingCategories) {
    initViewPager(rankingCategories);
  }

  /**
   * Builds a new adapter on each call and attaches the tab strip to the pager before adding the
   * categories. It then refreshes both so the tabs match the pages.
   */
  private void initViewPager(List<RankingCategory> rankingCategories) {
    adapter = new RankingDetailPagerAdapter(getSupportFragmentManager(), RankingDetailActivity.this, countryId);
    viewPager.setAdapter(adapter);
    tabStrip.setViewPager(viewPager);

    String targetCategoryKey = getIntent().getStringExtra(EXTRA_CATEGORY_KEY);
    adapter.addAll(rankingCategories);
    tabStrip.notifyDataSetChanged();
    adapter.notifyDataSetChanged();
    // Finds the page index for the requested category key in the list just added and selects that
    // tab.
    int targetPosition = adapter.getCurrentPosition(rankingCategories, targetCategoryKey);
    viewPager.setCurrentItem(targetPosition);
  }
}
