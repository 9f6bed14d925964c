package com.soltalio.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to onClickSearchFromUser; ButterKnife's debouncing base drops rapid repeat
 * taps.
 */
final class SearchMainFragment$$ViewInjector$6 extends DebouncingOnClickListener {
  final SearchMainFragment target;

  SearchMainFragment$$ViewInjector$6(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchFromUser();
  }
}
