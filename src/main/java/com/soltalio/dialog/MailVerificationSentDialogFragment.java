/*
 * Shows a simple message dialog telling the user that a verification mail was sent to a given
 * address. show puts the address into the fragment arguments, onCreateDialog formats it into the
 * message text, and the OK button dismisses the dialog.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class MailVerificationSentDialogFragment extends BaseDialogFragment {

    public static final String TAG = MailVerificationSentDialogFragment.class.getSimpleName();
    /**
     * Used only as a Bundle argument key for the email address, not as a preference key.
     */
    public static final String PREF_EMAIL = "PREF_EMAIL";
    @BindView(R.id.text_message)
    public TextView mTextMessage;

    public MailVerificationSentDialogFragment() {

    }

    /**
     * Uses DialogFragment.show, which commits a normal transaction, unlike the
     * commitAllowingStateLoss calls used by the other dialogs in this package.
     */
    public static void show(BaseActivity app, String email) {
        MailVerificationSentDialogFragment dialogFragment = new MailVerificationSentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PREF_EMAIL, email);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(app.getSupportFragmentManager(), TAG);
    }

    @OnClick(R.id.button_ok)
    public void buttonOkOnClick() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_verify_email, null);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        String emailString = bundle.getString(PREF_EMAIL);
        // The address fills the format argument of the string resource.
        String messageString = getActivity().getString(R.string.settings_email_verify_dialog_message, emailString);
        mTextMessage.setText(messageString);

        // A plain Dialog with default cancel behaviour and background, unlike the
        // transparent-window dialogs beside it.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }
}
