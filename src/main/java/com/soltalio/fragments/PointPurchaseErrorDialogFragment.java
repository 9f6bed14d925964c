/*
 * Shows an untitled dialog whose only action dismisses it and then ends the whole process with
 * System.exit(0). show() adds the fragment in its own transaction committed with
 * commitAllowingStateLoss, so it can be called even after the activity has saved its state, at the
 * cost that the add may be lost if that state is later restored.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;

public class PointPurchaseErrorDialogFragment extends BaseDialogFragment {
    public static final String TAG = PointPurchaseErrorDialogFragment.class.getSimpleName();

    public PointPurchaseErrorDialogFragment() {
        // Required empty public constructor
    }

    public static void show(AppCompatActivity activity) {
        PointPurchaseErrorDialogFragment pointPurchaseErrorDialogFragment =
                new PointPurchaseErrorDialogFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        // Added by tag with no container id, which is how a DialogFragment is shown through a raw
        // transaction; the tag is the simple class name.
        ft.add(pointPurchaseErrorDialogFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.dialog_point_purchase_error, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @OnClick(R.id.txt_close_app)
    public void onCloseAppClick() {
        // System.exit(0) stops the process immediately after the dismiss call, so nothing placed
        // after it runs and any pending lifecycle work may never happen.
        dismiss();
        System.exit(0);
    }
}
