/*
 * Shows a prompt that blocks until the user presses OK, which fires
 * SubscriptionRetryButtonClickedEvent with the stored purchase JSON, signature and the host
 * activity's class name, and then dismisses. show() stores the two strings in the arguments and
 * marks the fragment non-cancelable before showing it. onCreate reads the strings back. The back
 * key is swallowed and the dialog is non-cancelable, so OK is the only way out.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.event.SubscriptionRetryButtonClickedEvent;

public class SubscriptionRetryDialogFragment extends BaseDialogFragment {
    public static final String ARG_ORIGINAL_JSON = "originalJson";
    public static final String ARG_SIGNATURE = "signature";
    public final static String TAG = SubscriptionRetryDialogFragment.class.getSimpleName();

    private String originalJson;
    private String signature;

    public static void show(AppCompatActivity activity, String originalJson, String signature) {
        SubscriptionRetryDialogFragment fragment = new SubscriptionRetryDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORIGINAL_JSON, originalJson);
        args.putString(ARG_SIGNATURE, signature);
        fragment.setArguments(args);
        // Set before show, so the flag is already in place when DialogFragment applies it to the
        // dialog it creates.
        fragment.setCancelable(false);
        // DialogFragment.show commits with a plain commit, which throws IllegalStateException if
        // the activity has already saved its state.
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originalJson = getArguments().getString(ARG_ORIGINAL_JSON);
        signature = getArguments().getString(ARG_SIGNATURE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_subscription_retry, null);
        unbinder = ButterKnife.bind(this, view);
        // onBackPressed is overridden without calling super, so back does nothing even if the
        // dialog were made cancelable later.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Back press is ignored so the user has to retry
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        // The event is fired before dismiss, while getActivity is still non-null; for a host
        // MainActivity, the last argument is "MainActivity".
        SubscriptionRetryButtonClickedEvent.trigger(originalJson, signature, getActivity().getClass().getSimpleName());
        dismiss();
    }
}
