package com.soltalio.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes taps on its view to onClickSearchNearPearson, with debouncing from the base class.
 */
final class SearchMenuView$$ViewInjector$1 extends DebouncingOnClickListener {
    final SearchMenuView val$target;

    SearchMenuView$$ViewInjector$1(SearchMenuView searchMenuView) {
        this.val$target = searchMenuView;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClickSearchNearPearson();
    }
}
