package com.soltalio.dialog;

import android.widget.TextView;

import butterknife.ButterKnife$Finder;

public class SelfieMessageTutorialDialogFragment$$ViewInjector {
    /**
     * Assigns txtTitle and attaches the OK handler. The OK view uses the same id as in
     * SelfieTutorialDialogFragment's injector.
     */
    public static void inject(ButterKnife$Finder finder, final com.soltalio.dialog.SelfieMessageTutorialDialogFragment target, Object source) {
        target.txtTitle = ((TextView) finder.a(source, 2131689820, "field 'txtTitle'"));
        finder.a(source, 2131689878, "method 'onClickTxtOk'")
                .setOnClickListener(new SelfieMessageTutorialDialogFragment$$ViewInjector$1(target));
    }

    /**
     * Only txtTitle is cleared; the click listener is left on its view.
     */
    public static void reset(com.soltalio.dialog.SelfieMessageTutorialDialogFragment target) {
        target.txtTitle = null;
    }
}
