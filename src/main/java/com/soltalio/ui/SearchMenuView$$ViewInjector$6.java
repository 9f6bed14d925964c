package com.soltalio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes taps on its view to onClickSearchFromUser, with debouncing from the base class.
 */
final class SearchMenuView$$ViewInjector$6 extends DebouncingOnClickListener {
    final SearchMenuView val$target;

    SearchMenuView$$ViewInjector$6(SearchMenuView searchMenuView) {
        this.val$target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClickSearchFromUser();
    }
}
