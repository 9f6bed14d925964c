/*
 * Shows a campaign's ranking list, loaded once when the view is created and again on
 * pull-to-refresh. The request passes whether the final ranking is done, and the same flag picks
 * the header layout. bindData adds the header on the first non-empty result, replaces the adapter
 * rows and shows or hides the empty container. Pull-to-refresh stays disabled until the first
 * request ends.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CampaignRankingsAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignRanking;
import com.soltalio.data.CampaignRankingWrapper;
import com.soltalio.util.TimeUtility;

import java.util.List;

public class CampaignRankingsFragment extends BaseFragment {
  public static final String TAG = CampaignRankingsFragment.class.getSimpleName();
  /**
   * Key under which create stores the campaign and onCreate reads it back.
   */
  public static final String ARG_CAMPAIGN = "arg_campaign";

  @BindView(R.id.list_rankings)
  public ListView listRankings;

  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;

  @BindView(R.id.container_empty)
  public LinearLayout containerEmpty;

  @BindView(R.id.container_loading)
  public FrameLayout containerLoading;

  public Campaign campaign;
  public OnClickBtnCheckRulesListener listener;
  public CampaignRankingsAdapter adapter;

  /**
   * The listener is kept only in a field, not in the arguments bundle.
   */
  public static CampaignRankingsFragment create(Campaign campaign, OnClickBtnCheckRulesListener listener) {
    CampaignRankingsFragment fragment = new CampaignRankingsFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_CAMPAIGN, campaign);
    fragment.setOnClickBtnCheckRulesListener(listener);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      campaign = (Campaign) getArguments().getSerializable(ARG_CAMPAIGN);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_campaign_rankings, container, false);
    ButterKnife.bind(this, view);
    initListView();
    loadCampaignRankings();
    return view;
  }

  private void initListView() {
    // Disabled here and enabled in doFinally, so the user cannot pull to refresh before the first
    // load finishes.
    refresh.setEnabled(false);
    refresh.setOnRefreshListener(() -> {
      loadCampaignRankings();
    });
    refresh.setColorSchemeResources(R.color.accent500);

    // The adapter receives the campaign as well as the rows.
    adapter = new CampaignRankingsAdapter(getContext(), campaign);
    listRankings.setAdapter(adapter);
  }

  private void addTitleHeader(CampaignRankingWrapper response) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View titleView;
    // A finished final ranking gets a plain header. Otherwise the header also shows when the
    // ranking was computed, formatted by TimeUtility from the response's ranked-at value.
    if (campaign.isFinalRankingDone()) {
      titleView = inflater.inflate(R.layout.part_campaign_final_ranking_header, null);
      listRankings.addHeaderView(titleView);
    } else {
      titleView = inflater.inflate(R.layout.part_campaign_ranking_header, null);
      listRankings.addHeaderView(titleView);
      TextView rankedAtTextView = (TextView) titleView.findViewById(R.id.txt_ranked_at);
      String strCreatedAt = TimeUtility.getDisplayDate(response.getRankedAt(), getContext());
      rankedAtTextView.setText(getContext().getString(R.string.ranking_update_time, strCreatedAt));
    }
    // A null listener still marks the header clickable, so the header consumes its own taps
    // instead of acting as a list row.
    titleView.setOnClickListener(null);
  }

  private void bindData(CampaignRankingWrapper response) {
    if (response != null) {
      List<CampaignRanking> rankings = response.getCampaignRankings();
      if (rankings != null && !rankings.isEmpty()) {
        // The header is added only on the first non-empty result; later loads keep it as it is,
        // including its ranked-at text.
        int headerCount = listRankings.getHeaderViewsCount();
        if (headerCount <= 0) {
          addTitleHeader(response);
        }
        // Clearing first makes each load replace the rows rather than append to them.
        adapter.clear();
        adapter.addAll(rankings);
        containerEmpty.setVisibility(View.GONE);
      } else {
        // An empty or null result only shows the empty container, and rows from an earlier load
        // stay in the adapter.
        containerEmpty.setVisibility(View.VISIBLE);
      }
    } else {
      containerEmpty.setVisibility(View.VISIBLE);
    }
  }

  private void loadCampaignRankings() {
    Disposable disposable = MainApplication
      .API
      .campaignRankings(campaign.getId(), campaign.isFinalRankingDone())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(() -> {
        refresh.setRefreshing(false);
        refresh.setEnabled(true);
        containerLoading.setVisibility(View.GONE);
      })
      .doOnError(throwable -> {
        containerLoading.setVisibility(View.GONE);
      })
      .subscribe(
        response -> bindData(response),
        e -> Log.e(TAG, "Failed to campaign rankings", e)
      );
    compositeDisposable.add(disposable);
  }

  @OnClick(R.id.btn_rule_check)
  public void onClickRuleCheck() {
    if (listener != null) {
      listener.onClickBtnCheckRules();
    }
  }

  private void setOnClickBtnCheckRulesListener(OnClickBtnCheckRulesListener listener) {
    this.listener = listener;
  }

  public interface OnClickBtnCheckRulesListener {
    void onClickBtnCheckRules();
  }
}
