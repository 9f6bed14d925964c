/*
 * Routes clicks on txt_cancel and txt_ok to the confirmation dialog's cancel and OK handlers. It
 * keeps both views so unbind can detach their listeners; the dialog has no bound fields to clear.
 * unbind may run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class CommentDeleteConfirmationDialogFragment_ViewBinding implements Unbinder {
    public CommentDeleteConfirmationDialogFragment target;

    public View view7f0905cb;

    public View view7f0906bd;

    /**
     * Both ids must exist in source, or findRequiredView throws with a message naming the handler
     * that needed the view.
     */
    public CommentDeleteConfirmationDialogFragment_ViewBinding(final CommentDeleteConfirmationDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancelButtonClick'");
        view7f0905cb = view;
        // Debouncing ignores rapid repeat clicks, so OK cannot notify the listener twice from a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onOkButtonClick'");
        view7f0906bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        CommentDeleteConfirmationDialogFragment target = this.target;
        // A repeated unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners lets the views drop the anonymous listeners, which hold the
        // dialog.
        view7f0905cb.setOnClickListener(null);
        view7f0905cb = null;
        view7f0906bd.setOnClickListener(null);
        view7f0906bd = null;
    }
}
