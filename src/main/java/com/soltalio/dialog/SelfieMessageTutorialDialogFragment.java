/*
 * Shows a one-time tutorial dialog in MessageDetailActivity whose title includes a user name. show
 * checks a stored flag, and sets it, so later calls do nothing. The name travels in the fragment
 * arguments, and onCreateDialog builds the dialog before filling in the title. The OK handler asks
 * the activity to scroll to the selfie message and then closes the dialog.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.util.PrefUtility;
import com.soltalio.R;

public class SelfieMessageTutorialDialogFragment extends DialogFragment {

    private static final String TAG = SelfieMessageTutorialDialogFragment.class.getSimpleName();
    private static final String KEY_USER_NAME = "key_user_name";

    TextView txtTitle;

    public static void show(MessageDetailActivity activity, String userName) {
        // The flag is set as soon as show is requested, not when the user closes the dialog, so
        // the tutorial is not shown again even if it is dismissed at once.
        if (!PrefUtility.getBoolean("selfie_receive_tutorial_done", false)) {
            SelfieMessageTutorialDialogFragment f = new SelfieMessageTutorialDialogFragment();
            Bundle b = new Bundle();
            // Kept in the arguments so the name is still there when the system recreates the
            // fragment.
            b.putString(KEY_USER_NAME, userName);
            f.setArguments(b);
            f.show(activity.getSupportFragmentManager(), TAG);
            PrefUtility.put("selfie_receive_tutorial_done", true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_selfie_message_tutorial, null);
        ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Bundle b = getArguments();
        // Runs after ButterKnife.bind because bindData writes into txtTitle.
        bindData(b.getString(KEY_USER_NAME));
        return dialog;
    }

    private void bindData(String userName) {
        txtTitle.setText(getString(R.string.selfie_message_tutorial_title, userName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SelfieMessageTutorialDialogFragment_ViewBinding.reset(this);
    }

    /**
     * The cast holds when the dialog was opened through show, which accepts only a
     * MessageDetailActivity; any other host would throw ClassCastException.
     */
    void onClickTxtOk() {
        ((MessageDetailActivity)getActivity()).scrollToSelfieMessage();
        dismiss();
    }
}
