package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires the map-search view to onClickTxtMapSearch. The debouncing listener drops rapid repeat
 * taps.
 */
public class CountrySearchableHeaderView$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.ui.CountrySearchableHeaderView target, Object source) {
    View view;
    view = finder.a(source, 2131690467, "method 'onClickTxtMapSearch'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtMapSearch();
      }
    });
  }

  /**
   * No fields are bound, so there is nothing to clear.
   */
  public static void reset(com.soltalio.ui.CountrySearchableHeaderView target) {
  }
}
