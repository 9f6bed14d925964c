/*
 * Binds a SelfieTutorialDialogFragment whose only binding is a debounced click handler on the OK
 * view. No fields are set, so unbind has nothing to clear.
 */
package com.soltalio.dialog;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class SelfieTutorialDialogFragment_ViewBinding implements Unbinder {
    private final SelfieTutorialDialogFragment target;
    public SelfieTutorialDialogFragment_ViewBinding(final com.soltalio.dialog.SelfieTutorialDialogFragment target, View source) {
        this.target = target;
        // Throws if the layout lacks txt_ok; the view itself is not kept.
        Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickButtonOk'")
                .setOnClickListener(new OnClickButtonOkListener(target));
    }

    @Override public void unbind() { reset(target); }
    /**
     * Empty because the constructor assigns no fields that would need clearing.
     */
    public static void reset(com.soltalio.dialog.SelfieTutorialDialogFragment target) {
    }

/**
 * Holds the fragment and forwards each click that passes the debounce to onClickButtonOk, ignoring
 * which view was clicked.
 */
static final class OnClickButtonOkListener extends DebouncingOnClickListener {
    final SelfieTutorialDialogFragment target;

    OnClickButtonOkListener(SelfieTutorialDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickButtonOk();
    }
}
}
