/*
 * Wires BaseConfirmDialogFragment to its inflated layout. It looks up the title, message, OK and
 * Cancel text views, stores them in the fragment's fields, and routes clicks on OK and Cancel to
 * onClickBtnOk and onClickBtnCancel. unbind reverses all of this, and it may run only once.
 */
package com.soltalio.base;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class BaseConfirmDialogFragment_ViewBinding implements Unbinder {
    public BaseConfirmDialogFragment target;

    /**
     * Kept so that unbind can detach the click listeners after the fragment's fields are cleared.
     */
    public View viewTxtOk;
    public View viewTxtCancel;

    public BaseConfirmDialogFragment_ViewBinding(final BaseConfirmDialogFragment target, View source) {
        this.target = target;

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtMsg = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMsg'", TextView.class);

        View view;
        // If a required view is missing from the layout, the lookup throws, and the error names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.txt_ok, "field 'mTxtOk' and method 'onClickBtnOk'");
        target.mTxtOk = Utils.castView(view, R.id.txt_ok, "field 'mTxtOk'", TextView.class);
        viewTxtOk = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // normally runs onClickBtnOk once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtnOk();
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'mTxtCancel' and method 'onClickBtnCancel'");
        target.mTxtCancel = Utils.castView(view, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
        viewTxtCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBtnCancel();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BaseConfirmDialogFragment baseConfirmDialogFragment = target;
        if (baseConfirmDialogFragment != null) {

            target = null;
            baseConfirmDialogFragment.mTxtTitle = null;
            baseConfirmDialogFragment.mTxtMsg = null;
            baseConfirmDialogFragment.mTxtOk = null;
            baseConfirmDialogFragment.mTxtCancel = null;

            viewTxtOk.setOnClickListener(null);
            viewTxtOk = null;

            viewTxtCancel.setOnClickListener(null);
            viewTxtCancel = null;
        } else {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
