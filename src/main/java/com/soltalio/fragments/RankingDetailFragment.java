/*
 * Shows one ranking category as a list: a help header, the ranked users loaded from the API and,
 * when the ranking is for the login user's residence country, a footer suggesting feed posts if
 * few users are ranked. onCreate reads the category and country from the arguments along with the
 * login user. onCreateView binds the views, and initListView adds the header and footer, creates
 * the adapter and starts the request. The request shows a loading overlay, and on failure a retry
 * button that runs it again. User points are refreshed on resume and on request from the adapter,
 * and cached in userPoints.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.adapter.RankingDetailAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.data.UserRanking;
import com.soltalio.ui.RankingEmptyFeedPostSuggestView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.List;

public class RankingDetailFragment extends BaseFragment {
  public final static String TAG = RankingDetailFragment.class.getSimpleName();
  public static final String ARG_RANKING_CATEGORY = "arg_ranking_category";
  public static final String ARG_COUNTRY_ID = "arg_country_id";

  @BindView(R.id.list_view)
  public ListView listView;
  @BindView(R.id.container_loading)
  public FrameLayout containerLoading;
  @BindView(R.id.btn_retry)
  public TextView btnRetry;

  public User loginUser;
  public RankingDetailAdapter adapter;
  public RankingEmptyFeedPostSuggestView footer;

  public View titleHelpView;

  public RankingCategory rankingCategory;
  public String countryId;
  public static final int NATIVE_AD_POS = 4;

  /**
   * Cached points, passed into every refresh call together with a callback that stores the new
   * value.
   */
  public Integer userPoints;

  private void addFooter() {
    // The footer is built only for the login user's residence country; otherwise footer stays null
    // and switchFooterVisible does nothing.
    if (countryId != null && countryId.equals(loginUser.residence_country_id)) {
      footer = new RankingEmptyFeedPostSuggestView(getContext());
      int padding = (int) getResources().getDimension(R.dimen.spacing_8dp);
      footer.setPadding(padding, padding, padding, padding);
      // Starts hidden; switchFooterVisible shows it or removes it once the rankings arrive.
      footer.setVisibility(View.GONE);
      listView.addFooterView(footer);
    }
  }

  private void addTitleHeader() {
    LayoutInflater inflater = (LayoutInflater) getActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    titleHelpView = inflater.inflate(R.layout.part_ranking_detail_help_titlle, null);
    // The header and footer are added before setAdapter in initListView, which ListView requires
    // on older platform versions.
    listView.addHeaderView(titleHelpView);
    TextView txtHelp = titleHelpView.findViewById(R.id.txt_help_ranking);
    txtHelp.setOnClickListener((v) ->
        StaticPageActivity.start(getContext(),
            StaticPageConstants.getFaqWhatIsTheRankingUrl(),
            R.string.help_ranking));
  }

  private void initListView() {
    addTitleHeader();
    addFooter();

    // The adapter gets a callback it can call to ask for points; the callback refreshes them from
    // the cached value, stores the result and passes it to the adapter's listener.
    adapter = new RankingDetailAdapter(getContext(), (listener) -> //  if points is empty, try to get points again
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (userPoints) -> {
              this.userPoints = userPoints;
              listener.onUserPointsLoaded(userPoints);
            }
        ));

    listView.setAdapter(adapter);
    loadUserRankingDetail();
  }

  private void loadUserRankingDetail() {
    if (containerLoading != null)
      containerLoading.setVisibility(View.VISIBLE);

    // Converts the ranking timestamp from UTC to local time and then to whole seconds; for
    // example, 1,700,000,000,123 ms becomes 1,700,000,000.
    long time = TimeUtility.convertUTCToLocal(rankingCategory.getRankedAt()).getTime() / 1000;
    Disposable disposable = MainApplication.API
        .userRankingsCategory(rankingCategory.getKey(), time, countryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(loadedCategory -> {
          onLoadSuccess(loadedCategory);
          // The views may already be unbound when the result arrives, which is why each one is
          // null-checked.
          if (containerLoading != null)
            containerLoading.setVisibility(View.GONE);
        }, e -> {
          Log.e(TAG, "Error in userRankingsCategory", e);
          if (containerLoading != null)
            containerLoading.setVisibility(View.GONE);
          if (btnRetry != null)
            btnRetry.setVisibility(View.VISIBLE);
        });
    // Adds the request to the inherited compositeDisposable, so disposing that container also
    // cancels the pending result.
    compositeDisposable.add(disposable);
  }

  public static RankingDetailFragment newInstance(RankingCategory rankingCategory, String countryId) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_RANKING_CATEGORY, rankingCategory);
    args.putString(ARG_COUNTRY_ID, countryId);

    RankingDetailFragment fragment = new RankingDetailFragment();
    fragment.setArguments(args);

    return fragment;
  }

  private void onLoadSuccess(RankingCategory rankingCategory) {
    // Footer visibility is decided from getUserRankings, while the adapter receives
    // getUserRankingsWithFill.
    switchFooterVisible(rankingCategory.getUserRankings());

    List<UserRanking> userRankings = rankingCategory.getUserRankingsWithFill();

    adapter.addAll(userRankings);
  }

  private void switchFooterVisible(List<UserRanking> userRankings) {
    if (listView != null && footer != null) {
      // With three or more ranked users the footer is removed from the list; with fewer, or none,
      // or null, it is shown. For example, 2 users leave the footer visible and 5 remove it.
      if (userRankings != null && userRankings.size() >= 3) {
        listView.removeFooterView(footer);
      } else {
        footer.setVisibility(View.VISIBLE);
      }
    }
  }

  public RankingCategory getRankingCategory() {
    // Reads the category from the arguments again rather than using the field set in onCreate.
    return (RankingCategory) getArguments().getSerializable(ARG_RANKING_CATEGORY);
  }

  @OnClick(R.id.btn_retry)
  public void onClickBtnRetry() {
    // The button hides itself before retrying; the error handler shows it again if the retry also
    // fails.
    btnRetry.setVisibility(View.GONE);
    loadUserRankingDetail();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rankingCategory = (RankingCategory) getArguments().getSerializable(ARG_RANKING_CATEGORY);
    countryId = getArguments().getString(ARG_COUNTRY_ID);
    // The login user is needed by addFooter to compare against the residence country.
    loginUser = AppUtility.getUser();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_ranking_detail, container, false);
    unbinder = ButterKnife.bind(this, view);

    initListView();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume refreshes the cached points with the same call the adapter uses.
    UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints,
            (userPoints) -> this.userPoints = userPoints);
  }
}
