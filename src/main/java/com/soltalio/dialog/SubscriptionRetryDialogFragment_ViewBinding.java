/*
 * Links the retry dialog's OK view to onClickBtnOk, which fires the retry event, and removes that
 * link on unbind. Debouncing keeps a fast double tap from firing the retry event twice.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class SubscriptionRetryDialogFragment_ViewBinding implements Unbinder {
    private SubscriptionRetryDialogFragment target;

    private View txtOkView;

    @UiThread
    public SubscriptionRetryDialogFragment_ViewBinding(final SubscriptionRetryDialogFragment target, View source) {
        this.target = target;

        View view;
        // Fails at once with IllegalStateException if the layout lacks txt_ok.
        view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
        txtOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBtnOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptionRetryDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind throw instead of touching the cleared view.
        this.target = null;

        txtOkView.setOnClickListener(null);
        txtOkView = null;
    }
}
