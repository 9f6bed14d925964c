/*
 * Connects a ChangePasswordDialogFragment to the views of its inflated layout. The constructor
 * looks up each required view by id, stores it in the target's fields, and attaches click
 * listeners that forward to the target's two handlers. It keeps the target and both clickable
 * views so that unbind can clear the fields and detach the listeners later. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ChangePasswordDialogFragment_ViewBinding implements Unbinder {
    public ChangePasswordDialogFragment target;

    public View view7f0900a2;

    public View view7f090098;

    /**
     * Utils.findRequiredView throws if an id is absent from source, and the quoted text names the
     * field or method that needed it, so the layout must contain all six ids used here.
     */
    public ChangePasswordDialogFragment_ViewBinding(final ChangePasswordDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onClickBtnChangePassword'");
        target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
        // Kept so unbind can remove this button's listener.
        view7f0900a2 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it
        // has handled, so a double tap starts only one password request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnChangePassword();
            }
        });
        target.txtAlert = Utils.findRequiredViewAsType(source, R.id.txt_alert, "field 'txtAlert'", TextView.class);
        target.editCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edit_current_password, "field 'editCurrentPassword'", EditText.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
        target.editNewPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.edit_new_password_confirmation, "field 'editNewPasswordConfirmation'", EditText.class);

        // btn_cancel has only a click handler and no field, so it is looked up as a plain View and
        // not assigned to the target.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickBtnCancel'");
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnCancel();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordDialogFragment target = this.target;
        // Nulling target first makes any later call fail here rather than touch a cleared
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChangePassword = null;
        target.txtAlert = null;
        target.editCurrentPassword = null;
        target.editNewPassword = null;
        target.editNewPasswordConfirmation = null;

        // Removing the listeners lets the views drop the anonymous listeners, which hold the
        // target.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
    }
}
