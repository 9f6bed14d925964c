/*
 * Looks up the feeds, users and ranking views by id in the source, casts each to its view class
 * and stores it in the fragment. unbind sets all three back to null through reset. Every lookup
 * uses findRequiredView, so a layout missing any of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.soltalio.fragments;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryFeedsView;
import com.soltalio.ui.CountryRankingView;
import com.soltalio.ui.CountryUsersView;

public class CountryContentFragment_ViewBinding implements Unbinder {
  private final CountryContentFragment target;
  public CountryContentFragment_ViewBinding(final CountryContentFragment target, View source) {
    this.target = target;
    // If the view at an id is not the expected class, the cast throws here during binding.
    target.countryFeedsView = (CountryFeedsView) Utils.findRequiredView(source, R.id.country_feeds_view, "field 'countryFeedsView'");
    target.countryUsersView = (CountryUsersView) Utils.findRequiredView(source, R.id.country_users_view, "field 'countryUsersView'");
    target.countryRankingView = (CountryRankingView) Utils.findRequiredView(source, R.id.country_ranking_view, "field 'countryRankingView'");
  }

  /**
   * Nulls the bound views again. Code that runs after this must not assume they exist.
   */
  public static void reset(CountryContentFragment target) {
    target.countryFeedsView = null;
    target.countryUsersView = null;
    target.countryRankingView = null;
  }

  @Override public void unbind() { reset(target); }
}
