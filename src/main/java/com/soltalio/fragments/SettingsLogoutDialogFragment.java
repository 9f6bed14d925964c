/*
 * Shows a confirmation dialog without a title for logging out. onCreateDialog inflates the layout
 * and binds its two buttons; cancel only dismisses, while logout calls AppUtility.logout, opens
 * HomeActivity and finishes the current activity.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.activity.HomeActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.AppUtility;

public class SettingsLogoutDialogFragment extends BaseDialogFragment {

    /**
     * Holds the result of ButterKnife.bind in onCreateDialog.
     */
    public Unbinder unbinder;


    @OnClick(R.id.logout)
    public void onClickLogout() {
        // AppUtility.logout runs before HomeActivity is started, and finishing the activity
        // afterwards removes the settings screen from the back stack.
        AppUtility.logout(getActivity());
        final Intent i = new Intent(getActivity(), HomeActivity.class);
        getActivity().startActivity(i);
        getActivity().finish();
    }

    @OnClick(R.id.cancel)
    public void onClickCancel() {
        getDialog().dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_settings_logout, null);
        unbinder = ButterKnife.bind(this, v);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;
    }

}
