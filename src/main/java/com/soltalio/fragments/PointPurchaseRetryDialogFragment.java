/*
 * Shows a dialog that cannot be dismissed with the back button or by touching outside, whose OK
 * action calls the listener's onClickPurchaseRetry before closing. The listener comes in through
 * the constructor and is kept only in a plain field, not in the arguments bundle. show() adds the
 * dialog in a transaction committed with commitAllowingStateLoss.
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

public class PointPurchaseRetryDialogFragment extends BaseDialogFragment {
    public static final String TAG = PointPurchaseRetryDialogFragment.class.getSimpleName();

    public PointPurchaseRetryDialogFragment(OnPurchaseRetryListener listener) {
        super();
        this.listener = listener;
    }

    public OnPurchaseRetryListener listener;

    public static void show(AppCompatActivity activity, OnPurchaseRetryListener listener) {
        PointPurchaseRetryDialogFragment pointPurchaseRetryDialogFragment =
                new PointPurchaseRetryDialogFragment(listener);
        // The fragment-level flag is the one that takes effect, because DialogFragment applies its
        // own cancelable flag to the dialog it shows; the call in onCreateDialog sets the same
        // value.
        pointPurchaseRetryDialogFragment.setCancelable(false); // 戻るボタンを押せないように
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        ft.add(pointPurchaseRetryDialogFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.dialog_point_purchase_retry, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false); // 戻るボタンを押せないように
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @OnClick(R.id.txt_ok)
    public void onCloseOk() {
        // The null check lets the dialog still close when no listener was given; the retry
        // callback runs before dismiss.
        if (listener != null) {
            listener.onClickPurchaseRetry();
        }
        dismiss();
    }

    /**
     * Implemented by whoever shows the dialog; called once for each handled OK tap.
     */
    public interface OnPurchaseRetryListener {
        void onClickPurchaseRetry();
    }
}
