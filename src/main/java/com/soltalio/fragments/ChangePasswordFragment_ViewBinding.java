/*
 * Connects a ChangePasswordFragment to its layout. The constructor assigns the button, two alert
 * TextViews and three EditTexts to the fragment's fields, and routes button clicks to
 * onClickBtnChangePassword. unbind clears those fields and the button's listener. unbind may run
 * only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    public ChangePasswordFragment target;

    public View view7f0900a2;

    /**
     * Each lookup throws if its id is missing from source; the quoted text names the field or
     * method that needed it.
     */
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onClickBtnChangePassword'");
        // The target field is declared as a View, so the button is assigned without a cast.
        target.btnChangePassword = view;
        view7f0900a2 = view;
        // Rapid repeated clicks are debounced, so a double tap starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnChangePassword();
            }
        });
        target.txtAlertCurrent = Utils.findRequiredViewAsType(source, R.id.txt_alert_current, "field 'txtAlertCurrent'", TextView.class);
        target.txtAlertNew = Utils.findRequiredViewAsType(source, R.id.txt_alert_new, "field 'txtAlertNew'", TextView.class);
        target.editCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edit_current_password, "field 'editCurrentPassword'", EditText.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
        target.editNewPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.edit_new_password_confirmation, "field 'editNewPasswordConfirmation'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChangePassword = null;
        target.txtAlertCurrent = null;
        target.txtAlertNew = null;
        target.editCurrentPassword = null;
        target.editNewPassword = null;
        target.editNewPasswordConfirmation = null;

        // Detaching the listener lets the button drop the listener, which holds the target.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
    }
}
