package com.soltalio.dialog;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class SelfieTutorialDialogFragment_ViewBinding implements Unbinder {
    private final SelfieTutorialDialogFragment target;
    public SelfieTutorialDialogFragment_ViewBinding(final com.soltalio.dialog.SelfieTutorialDialogFragment target, View source) {
        this.target = target;
        // No fields are assigned here, only the OK click handler.
        Utils.findRequiredView(source, 2131689878, "method 'onClickButtonOk'")
                .setOnClickListener(new SelfieTutorialDialogFragment$$ViewInjector$1(target));
    }

    @Override public void unbind() { reset(target); }
    /**
     * Empty because inject assigns no fields that would need clearing.
     */
    public static void reset(com.soltalio.dialog.SelfieTutorialDialogFragment target) {
    }
}
