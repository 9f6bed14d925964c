/*
 * Shows an untitled, transparent-background dialog with two choices: yes starts PointMenuActivity
 * and then closes, no just closes. show() puts the user's point count into the arguments bundle,
 * and onCreateDialog reads it back into userPoint.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class PointPurchaseDialogFragment extends BaseDialogFragment {

    public static final String EXTRA_POINT = "point";
    /**
     * Filled from the arguments in onCreateDialog; it is 0 before that, and getInt also yields 0
     * when the key is absent.
     */
    public int userPoint;

    /**
     * Arguments survive fragment recreation, which is why the point value travels in the bundle
     * rather than being set on a field.
     */
    public static void show(BaseActivity activity, int userPoint) {
        PointPurchaseDialogFragment pointPurchaseDialogFragment = new PointPurchaseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POINT, userPoint);
        pointPurchaseDialogFragment.setArguments(bundle);
        pointPurchaseDialogFragment.show(
                activity.getSupportFragmentManager(),
                PointPurchaseDialogFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_point_purchase, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Relies on arguments set by show(); without them getArguments() returns null.
        userPoint = getArguments().getInt(EXTRA_POINT);

        return dialog;
    }

    @OnClick(R.id.txt_yes)
    public void onOkClick() {
        PointMenuActivity.start(getActivity());
        dismiss();
    }

    @OnClick(R.id.txt_no)
    public void onCancelClick() {
        dismiss();
    }
}
