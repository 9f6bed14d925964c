package com.soltalio.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to onClickButtonOk, with repeat taps filtered by the debouncing base class.
 */
final class SelfieTutorialDialogFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final SelfieTutorialDialogFragment target;

    SelfieTutorialDialogFragment$$ViewInjector$1(SelfieTutorialDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickButtonOk();
    }
}
