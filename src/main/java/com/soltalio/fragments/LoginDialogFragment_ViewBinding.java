/*
 * Attaches click handlers for the create and login buttons of the login dialog. The fragment has
 * no bound view fields, so the binding keeps references to the two buttons only so that unbind can
 * remove their listeners.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
    public LoginDialogFragment target;

    public View view7f0900a8;

    public View view7f0900cd;

    public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
        this.target = target;

        View view;
        // Both buttons are required, so binding throws if the layout lacks either btn_create or
        // btn_login.
        view = Utils.findRequiredView(source, R.id.btn_create, "method 'onClickBtnCreate'");
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCreate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickBtnLogin'");
        view7f0900cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnLogin();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Both listeners are removed so that the buttons stop calling into the dialog after the
        // binding is released.
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
    }
}
