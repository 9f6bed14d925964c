/*
 * Shows a rating prompt as a dialog built from an inflated layout, whose three buttons reach the
 * handlers below through ButterKnife click bindings. The yes button opens the store page through
 * AppUtility and sets RateUtility's done flag. The no button sets the flag without opening
 * anything. The report button composes a feedback email and leaves the flag unset. Every button
 * dismisses the dialog as its last step. The static show method adds the fragment under TAG, so no
 * other setup is needed before calling it.
 */
package com.soltalio.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EmailUtility;
import com.soltalio.util.RateUtility;

public class RateDialogFragment extends BaseDialogFragment {
    public static final String TAG = RateDialogFragment.class.getSimpleName();

    /**
     * Sets the done flag exactly as the yes button does, but opens nothing.
     */
    @OnClick(R.id.btn_rate_no) public void onClickBtnRateNo() {
        RateUtility.setRateDone(true);
        dismiss();
    }

    /**
     * Unlike the other two buttons, this one leaves RateUtility's done flag untouched.
     */
    @OnClick(R.id.btn_rate_report) public void onClickBtnRateReport() {
        composeEmail();
        dismiss();
    }

    @OnClick(R.id.btn_rate_yes) public void onClickBtnRateYes() {
        showPlayStore();
        // The store page is opened first, while getActivity() is still used by showPlayStore, and
        // the dialog is dismissed only after that.
        RateUtility.setRateDone(true);
        dismiss();
    }

    private void composeEmail() {
        String defaultBody = getString(R.string.inquiry_content_request_below);
        // The localized prompt is passed through EmailUtility with the context, and the returned
        // text becomes the email body.
        String bodyWithInfo = EmailUtility.getUserIdAndVersion(getContext(), defaultBody);
        String title = getString(R.string.feedback_mail_subject);
        EmailUtility.startEmailFeedback(getContext(), title, bodyWithInfo);
    }

    public static void show(BaseActivity activity) {
        RateDialogFragment dialog = new RateDialogFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, TAG);
        // Committing while allowing state loss lets the add go ahead even after the activity has
        // saved its state, at the cost that the dialog may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    private void showPlayStore() {
        AppUtility.showPlayStore(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null root is passed because the AlertDialog supplies the parent, so layout parameters
        // on the XML root are not applied.
        View layout = inflater.inflate(R.layout.dialog_rate, null);
        // Binding happens against this inflated layout, since the dialog is built here rather than
        // in onCreateView. The Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, layout);
        builder.setView(layout);
        return builder.create();
    }

}
