/*
 * Shows the untitled cancelled-purchase dialog layout with a single OK text that closes it. show()
 * adds the dialog through the activity's support fragment manager with the class name as tag, and
 * onCreateDialog inflates the layout, binds the click and makes the window background transparent
 * so only the layout's own shapes are seen.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;

public class PointPurchaseCanceledDialogFragment extends BaseDialogFragment {
    public PointPurchaseCanceledDialogFragment() {
        // Required empty public constructor
    }

    /**
     * DialogFragment.show commits normally rather than with commitAllowingStateLoss, so calling
     * this after the activity has saved its state throws.
     */
    public static void show(AppCompatActivity activity) {
        PointPurchaseCanceledDialogFragment pointPurchaseCanceledDialogFragment =
                new PointPurchaseCanceledDialogFragment();
        pointPurchaseCanceledDialogFragment.show(
                activity.getSupportFragmentManager(),
                PointPurchaseCanceledDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog has no parent view yet; this class
        // inflates and binds its view here rather than in onCreateView.
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.dialog_point_purchase_canceled, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        // requestWindowFeature must run before setContentView, otherwise the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @OnClick(R.id.txt_ok)
    public void onCancelClick() {
        dismiss();
    }
}
