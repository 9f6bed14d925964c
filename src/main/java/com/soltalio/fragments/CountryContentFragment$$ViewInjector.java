package com.soltalio.fragments;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.ui.CountryFeedsView;
import com.soltalio.ui.CountryRankingView;
import com.soltalio.ui.CountryUsersView;

public class CountryContentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CountryContentFragment target, Object source) {
    target.countryFeedsView = (CountryFeedsView) finder.findRequiredView(source, R.id.country_feeds_view, "field 'countryFeedsView'");
    target.countryUsersView = (CountryUsersView) finder.findRequiredView(source, R.id.country_users_view, "field 'countryUsersView'");
    target.countryRankingView = (CountryRankingView) finder.findRequiredView(source, R.id.country_ranking_view, "field 'countryRankingView'");
  }

  /**
   * Nulls the bound views again. Code that runs after this must not assume they exist.
   */
  public static void reset(CountryContentFragment target) {
    target.countryFeedsView = null;
    target.countryUsersView = null;
    target.countryRankingView = null;
  }
}
