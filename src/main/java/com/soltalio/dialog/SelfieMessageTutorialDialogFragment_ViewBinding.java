/*
 * Binds a SelfieMessageTutorialDialogFragment. The constructor stores the title TextView and
 * attaches a named debouncing listener to the OK view, and reset clears the title field when
 * unbind is called.
 */
package com.soltalio.dialog;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class SelfieMessageTutorialDialogFragment_ViewBinding implements Unbinder {
    private final SelfieMessageTutorialDialogFragment target;
    /**
     * Assigns txtTitle and attaches the OK handler. The OK view uses the same id as in
     * SelfieTutorialDialogFragment_ViewBinding.
     */
    public SelfieMessageTutorialDialogFragment_ViewBinding(final com.soltalio.dialog.SelfieMessageTutorialDialogFragment target, View source) {
        this.target = target;
        target.txtTitle = ((TextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"));
        Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickTxtOk'")
                .setOnClickListener(new OnClickTxtOkListener(target));
    }

    /**
     * Only txtTitle is cleared, because the OK view was never stored.
     */
    @Override public void unbind() { reset(target); }
    public static void reset(com.soltalio.dialog.SelfieMessageTutorialDialogFragment target) {
        target.txtTitle = null;
    }

/**
 * A nested listener that keeps the fragment in a final field. doClick ignores which view was
 * clicked and calls onClickTxtOk, with repeat taps filtered by the debouncing base class.
 */
static final class OnClickTxtOkListener extends DebouncingOnClickListener {
    final SelfieMessageTutorialDialogFragment target;

    OnClickTxtOkListener(SelfieMessageTutorialDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickTxtOk();
    }
}
}
