/*
 * Hosts the ranking grid screen. create() builds the fragment with or without a country id, and
 * onCreateView binds the RankingGridView and initializes it with that id. When no id was given,
 * countryId stays null and the grid is initialized with null.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.ui.RankingGridView;

/**
 * ランキング一覧画面
 */
public class RankingFragment extends BaseFragment {
  public final static String TAG = RankingFragment.class.getSimpleName();
  public static final String ARG_COUNTRY_ID = "country_id";

  @BindView(R.id.ranking_grid_view)
  public RankingGridView rankingGridView;

  public static RankingFragment create() {
    return create(null);
  }

  public String countryId;

  public static RankingFragment create(String countryId) {
    RankingFragment fragment = new RankingFragment();
    // A null country id leaves the fragment with no arguments at all, which is the case
    // onCreateView checks for.
    if (countryId != null) {
      Bundle args = new Bundle();
      args.putString(ARG_COUNTRY_ID, countryId);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_ranking, container, false);
    unbinder = ButterKnife.bind(this, view);

    // Arguments are read in onCreateView, so countryId is set before initView uses it.
    if (getArguments() != null) {
      countryId = getArguments().getString(ARG_COUNTRY_ID);
    }
    rankingGridView.initView(countryId);
    return view;
  }

}
