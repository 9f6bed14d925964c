package com.soltalio.fragments;

import butterknife.ButterKnife$Finder;

import com.soltalio.ui.SwitchingListContainerView;

/**
 * Binds the switching list container from the inflated layout.
 */
public class CountryFeedFragment$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, CountryFeedFragment target, Object source) {
    target.mSwitchListContainerView = (SwitchingListContainerView) finder.a(source, 2131690013, "field 'mSwitchListContainerView'");
  }

  /**
   * Nulls the bound view.
   */
  public static void reset(CountryFeedFragment target) {
    target.mSwitchListContainerView = null;
  }
}
