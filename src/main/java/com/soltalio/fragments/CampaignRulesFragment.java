/*
 * Shows a campaign's rule sections under a header built from the campaign itself. The first load
 * runs when the view is created, and its outcome enables pull-to-refresh. The showErrorOnFailure
 * flag separates the initial load and the retry button, which show the network-error view on
 * failure, from pull-to-refresh, which only logs the error. A successful non-empty result replaces
 * the adapter's sections.
 */
package com.soltalio.fragments;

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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CampaignRulesSectionAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignSection;
import com.soltalio.ui.CampaignRulesHeaderView;
import com.soltalio.ui.NetworkErrorRetryView;

import java.util.List;

public class CampaignRulesFragment extends BaseFragment {
  public static final String TAG = CampaignRulesFragment.class.getSimpleName();
  public static final String ARG_CAMPAIGN = "arg_campaign";

  @BindView(R.id.list_rules)
  public ListView listRules;

  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;

  @BindView(R.id.container_loading)
  public FrameLayout containerLoading;

  @BindView(R.id.container_network_error)
  public NetworkErrorRetryView containerNetworkError;

  public Campaign campaign;
  public CampaignRulesSectionAdapter adapter;

  public static CampaignRulesFragment create(Campaign campaign) {
    CampaignRulesFragment fragment = new CampaignRulesFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_CAMPAIGN, campaign);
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
    View view = inflater.inflate(R.layout.fragment_campaign_rules, container, false);
    ButterKnife.bind(this, view);
    initListView();
    // Passes true so that a failed first load shows the network-error view.
    loadCampaignSections(true);
    return view;
  }

  private void initListView() {
    // Enabled again in doFinally once the first request ends.
    refresh.setEnabled(false);
    refresh.setOnRefreshListener(() -> {
      // A failed pull-to-refresh logs the error without covering the list with the error view.
      loadCampaignSections(false);
    });
    refresh.setColorSchemeResources(R.color.accent500);

    // The retry button reloads with the error view enabled again.
    containerNetworkError.setOnRetryListener(() -> loadCampaignSections(true));

    CampaignRulesHeaderView headerView = new CampaignRulesHeaderView(getContext());
    // The header is bound to the campaign once here, and later loads do not update it.
    headerView.bindData(campaign);
    listRules.addHeaderView(headerView);

    adapter = new CampaignRulesSectionAdapter(getContext(), campaign);
    listRules.setAdapter(adapter);
  }

  private void loadCampaignSections(boolean showErrorOnFailure) {
    // Each load starts by hiding any earlier error, so a retry that succeeds leaves no error on
    // screen.
    containerNetworkError.hide();

    Disposable disposable = MainApplication
      .API
      .campaignSections(campaign.getId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(() -> {
        refresh.setRefreshing(false);
        refresh.setEnabled(true);
        containerLoading.setVisibility(View.GONE);
      })
      .doOnError(throwable -> {
        containerLoading.setVisibility(View.GONE);
        if (showErrorOnFailure) {
          containerNetworkError.showOnLoadingError();
        }
      })
      .subscribe(
        response -> addCampaignSections(response),
        e -> Log.e(TAG, "Loading campaign sections failed.", e)
      );
    compositeDisposable.add(disposable);
  }

  private void addCampaignSections(List<CampaignSection> sections) {
    // An empty result keeps the sections already shown instead of clearing the list.
    if (adapter == null || sections.isEmpty()) {
      return;
    }
    // Clearing first makes a refresh replace the sections rather than append to them.
    adapter.clear();
    adapter.addAll(sections);
  }
}
