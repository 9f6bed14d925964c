/*
 * Asks the user either to create an account or to log in. Both buttons open StartingActivity and
 * then dismiss the dialog, so the choice itself is not passed on. The dialog has no title and a
 * transparent background, and touching outside it does not close it.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.StartingActivity;
import com.soltalio.base.BaseDialogFragment;

public class LoginDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_login, null);
        // The fragment has no bound fields, so binding only attaches the two click handlers. The
        // binder is kept in the base class's unbinder field.
        unbinder = ButterKnife.bind(this, dialogView);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not cancel the dialog, but this does not change what the back
        // button does.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @OnClick(R.id.btn_create)
    public void onClickBtnCreate() {
        create();
    }

    @OnClick(R.id.btn_login)
    public void onClickBtnLogin() {
        login();
    }

    private void create() {
        // The activity is started before dismiss, while getActivity still returns the host.
        StartingActivity.start(getActivity());
        dismiss();
    }

    private void login() {
        StartingActivity.start(getActivity());
        dismiss();
    }
}
