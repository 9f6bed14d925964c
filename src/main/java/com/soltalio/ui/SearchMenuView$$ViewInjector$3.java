package com.soltalio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes taps on its view to onClickSearchSameLangage, with debouncing from the base class.
 */
final class SearchMenuView$$ViewInjector$3 extends DebouncingOnClickListener {
    final SearchMenuView val$target;

    SearchMenuView$$ViewInjector$3(SearchMenuView searchMenuView) {
        this.val$target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClickSearchSameLangage();
    }
}
