package com.soltalio.dialog;

import butterknife.ButterKnife$Finder;

public class SelfieTutorialDialogFragment$$ViewInjector {
    public static void inject(ButterKnife$Finder finder, final com.soltalio.dialog.SelfieTutorialDialogFragment target, Object source) {
        // No fields are assigned here, only the OK click handler.
        finder.a(source, 2131689878, "method 'onClickButtonOk'")
                .setOnClickListener(new SelfieTutorialDialogFragment$$ViewInjector$1(target));
    }

    /**
     * Empty because inject assigns no fields that would need clearing.
     */
    public static void reset(com.soltalio.dialog.SelfieTutorialDialogFragment target) {
    }
}
