/*
 * Shows a non-cancelable notice for a failed subscription that can pass the purchase's JSON and
 * signature on to an email to support. show() puts both strings into the arguments, and onCreate
 * reads them back. The close view dismisses the dialog. The link view builds an email body from
 * the user id and version info, the two strings and a fixed message, and hands it to EmailUtility.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.EmailUtility;

public class SubscriptionFailedDialogFragment extends BaseDialogFragment {
    public static final String ARG_ORIGINAL_JSON = "originalJson";
    public static final String ARG_SIGNATURE = "signature";
    public final static String TAG = SubscriptionFailedDialogFragment.class.getSimpleName();

    private String originalJson;
    private String signature;

    /**
     * Both strings go into the arguments bundle, so they survive the fragment being recreated; a
     * null value is stored as null and appears as "null" in the email.
     */
    public static void show(AppCompatActivity activity, String originalJson, String signature) {
        SubscriptionFailedDialogFragment fragment = new SubscriptionFailedDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORIGINAL_JSON, originalJson);
        args.putString(ARG_SIGNATURE, signature);
        fragment.setArguments(args);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originalJson = getArguments().getString(ARG_ORIGINAL_JSON);
        signature = getArguments().getString(ARG_SIGNATURE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_subscription_failed, null);
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Makes the dialog non-cancelable, so neither the back key nor an outside touch closes it;
        // the only way out is the close view.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @OnClick(R.id.txt_close)
    public void onClickBtnOk() {
        // Unlike the OK handlers of the other dialogs, this uses plain dismiss.
        dismiss();
    }

    @OnClick(R.id.txt_link)
    public void onClickTxtLink() {
        String versionInfo = EmailUtility.getUserIdAndVersion(getContext());
        // The body is built as versionInfo, then "original_data: <json>", a newline, "signature:
        // <sig>", a blank line and the fixed message; for example, json {"a":1} and sig xyz give
        // original_data: {"a":1}\nsignature: xyz\n\n<message>.
        String contents = "original_data: " + originalJson;
        contents += "\n";
        contents += "signature: " + signature;
        String subject = getString(R.string.subscription_failed_dialog_title);
        String message = getString(R.string.subscription_failed_mail);
        EmailUtility.startEmailSupport(getActivity(), subject, versionInfo + contents + "\n\n" + message);
    }
}
