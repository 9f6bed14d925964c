package com.soltalio.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to onClickTxtOk. DebouncingOnClickListener calls doClick and filters out rapid
 * repeat taps.
 */
final class SelfieMessageTutorialDialogFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final SelfieMessageTutorialDialogFragment target;

    SelfieMessageTutorialDialogFragment$$ViewInjector$1(SelfieMessageTutorialDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickTxtOk();
    }
}
