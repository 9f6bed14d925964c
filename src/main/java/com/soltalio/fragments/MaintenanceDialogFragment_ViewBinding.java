/*
 * Binds the maintenance dialog's three text views from the inflated layout and routes clicks on
 * the OK text to onClickBtnOk. unbind nulls the fields and removes the listener; it may run only
 * once, and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MaintenanceDialogFragment_ViewBinding implements Unbinder {
    public MaintenanceDialogFragment target;

    public View viewTxtOk;

    public MaintenanceDialogFragment_ViewBinding(final MaintenanceDialogFragment target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        // One lookup serves both the field and the click handler, and the message names both so
        // that a missing id points to them.
        View view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClickBtnOk'");
        // castView throws if txt_ok is not a TextView.
        target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
        // Kept separately so that unbind can remove the click listener after txtOk is nulled.
        viewTxtOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBtnOk();
            }
        });
    }

    @Override
    public void unbind() {
        MaintenanceDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtMessage = null;
        target.txtOk = null;

        viewTxtOk.setOnClickListener(null);
        viewTxtOk = null;
    }
}
