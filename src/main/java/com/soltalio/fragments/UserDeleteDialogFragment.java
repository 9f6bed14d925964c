/*
 * Shows a confirmation dialog, built from dialog_user_delete, with no title and a transparent
 * window background. ButterKnife wires its two buttons in onCreateDialog. On attach the host
 * context is cast to OnConfirmListener. The delete button calls onConfirm only if that cast
 * succeeded and then dismisses, while cancel only dismisses.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class UserDeleteDialogFragment extends BaseDialogFragment {
    public static final String TAG = UserDeleteDialogFragment.class.getSimpleName();

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener listener;

    public static void show(BaseActivity activity) {
        UserDeleteDialogFragment fragment = new UserDeleteDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnConfirmListener, the failed cast is only logged and
            // listener is not assigned, so the delete button then just closes the dialog.
            listener = (OnConfirmListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    @OnClick(R.id.btn_user_delete)
    public void onClickBtnUserDelete() {
        if (listener != null) {
            listener.onConfirm();
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where plain dismiss would throw.
        this.dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_user_delete_cancel)
    public void onClickCancel() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_delete, null);
        // The returned Unbinder is kept in the inherited unbinder field; binding before
        // setContentView means the click handlers are already attached when the dialog shows.
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
