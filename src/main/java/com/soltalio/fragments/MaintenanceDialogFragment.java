/*
 * Shows a dialog that cannot be cancelled and tells the user the service is under maintenance. Its
 * only button sends the task to the background and finishes the activity. show reuses a fragment
 * already registered under DIALOG_TAG, or else creates one. onCreateDialog inflates the shared
 * information layout, binds it with ButterKnife (keeping the unbinder), configures the window and
 * then fills in the texts.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;

public class MaintenanceDialogFragment extends BaseDialogFragment {
    public static final String DIALOG_TAG = "maintenance_dialog";

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_message)
    public TextView txtMessage;
    @BindView(R.id.txt_ok)
    public TextView txtOk;

    public static void show(BaseActivity activity) {
        // A null activity is ignored, so callers need not check.
        if (activity == null) {
            return;
        }
        Fragment dialogFragment = activity.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        if (dialogFragment != null) {
            // A hidden existing instance is shown again in a transaction added to the back stack,
            // and a visible one is left as it is, which avoids stacking a second copy.
            if (!dialogFragment.isVisible()) {
                final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.show(dialogFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else {
            DialogFragment newDialog = new MaintenanceDialogFragment();
            // setCancelable on the DialogFragment blocks dismissal by the back key or an outside
            // touch, and onCreateDialog repeats this on the Dialog itself.
            newDialog.setCancelable(false);
            newDialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
        }
    }

    private void bindData() {
        txtTitle.setText(R.string.app_name);
        txtTitle.setVisibility(View.VISIBLE);
        txtMessage.setText(R.string.maintenance_text);
        txtOk.setText(R.string.close);
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismiss();
        // moveTaskToBack(true) moves the whole task to the background, including when this
        // activity is its root, and finish then ends the activity.
        getActivity().moveTaskToBack(true);
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view becomes the dialog's content.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_information, null);
        unbinder = ButterKnife.bind(this, v);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Swallow the back and search keys so the dialog cannot be dismissed
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH);

        // Must follow ButterKnife.bind, since bindData uses the bound fields.
        bindData();

        return dialog;
    }
}
