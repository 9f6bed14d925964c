/*
 * Links the failed-subscription dialog's close view and link view to onClickBtnOk and
 * onClickTxtLink, and removes those links on unbind. Both clicks are debounced, so a double tap
 * opens the email support flow only once.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class SubscriptionFailedDialogFragment_ViewBinding implements Unbinder {
    private SubscriptionFailedDialogFragment target;

    private View txtCloseView;
    private View txtLinkView;

    @UiThread
    public SubscriptionFailedDialogFragment_ViewBinding(final SubscriptionFailedDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if txt_close is absent from the layout; txt_link below is
        // checked the same way.
        view = Utils.findRequiredView(source, R.id.txt_close, "method 'onClickBtnOk'");
        txtCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBtnOk();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_link, "method 'onClickTxtLink'");
        txtLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickTxtLink();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptionFailedDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the listeners makes a second unbind throw at the check above.
        this.target = null;

        // Both listeners are detached, so the retained views stop calling into the fragment after
        // unbind.
        txtCloseView.setOnClickListener(null);
        txtCloseView = null;
        txtLinkView.setOnClickListener(null);
        txtLinkView = null;
    }
}
