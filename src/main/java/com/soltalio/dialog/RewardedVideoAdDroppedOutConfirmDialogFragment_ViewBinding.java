/*
 * Connects the dialog fragment's title and message fields and its OK click to views in the
 * inflated layout, and detaches them again. The constructor resolves the three views from the
 * source view and sends OK clicks to onClickBtnOk. unbind clears the fragment's fields and the
 * click listener, and it may be called only once.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class RewardedVideoAdDroppedOutConfirmDialogFragment_ViewBinding implements Unbinder {
    private RewardedVideoAdDroppedOutConfirmDialogFragment target;

    private View txtOkView;

    @UiThread
    public RewardedVideoAdDroppedOutConfirmDialogFragment_ViewBinding(final RewardedVideoAdDroppedOutConfirmDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is missing from the layout or is not a TextView.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
        txtOkView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBtnOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardedVideoAdDroppedOutConfirmDialogFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtMessage = null;

        txtOkView.setOnClickListener(null);
        txtOkView = null;
    }
}
