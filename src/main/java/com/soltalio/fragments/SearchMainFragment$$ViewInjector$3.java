package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to onClickSearchSameLangage; ButterKnife's debouncing base drops rapid repeat
 * taps.
 */
final class SearchMainFragment$$ViewInjector$3 extends DebouncingOnClickListener {
  final SearchMainFragment target;

  SearchMainFragment$$ViewInjector$3(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchSameLangage();
  }
}
