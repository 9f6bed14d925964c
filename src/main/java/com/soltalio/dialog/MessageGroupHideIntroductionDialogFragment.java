/*
 * Shows an introduction dialog at most once per stored preference. showIfNeeded checks the
 * preference, records the dialog as shown before adding the fragment, and onCreateDialog builds a
 * cancelable dialog with a transparent window whose OK button only dismisses.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.util.PrefUtility;

public class MessageGroupHideIntroductionDialogFragment extends BaseDialogFragment {

    public static final String TAG = MessageGroupHideIntroductionDialogFragment.class.getSimpleName();

    /**
     * Set to true the first time showIfNeeded goes ahead; nothing in this class clears it.
     */
    private static final String PREF_KEY_MESSAGE_GROUP_HIDE_INTRODUCTION_SHOWN = "pref_key_message_group_hide_introduction_shown";

    public MessageGroupHideIntroductionDialogFragment() {
    }

    public static void showIfNeeded(BaseActivity context) {
        if (shouldShowDialog()) {
            // Recorded before the transaction, so the introduction is not offered again even if
            // the dialog never appears or is closed without pressing OK.
            PrefUtility.put(PREF_KEY_MESSAGE_GROUP_HIDE_INTRODUCTION_SHOWN, Boolean.TRUE);
            MessageGroupHideIntroductionDialogFragment self = new MessageGroupHideIntroductionDialogFragment();
            FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
            ft.add(self, TAG);
            // commitAllowingStateLoss permits adding after the activity saved its state; a dialog
            // added then may be lost, and because the flag is already set it will not come back.
            ft.commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.txt_ok)
    public void onClickBtnOk() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_message_group_hide_introduction, null);
        unbinder = ButterKnife.bind(MessageGroupHideIntroductionDialogFragment.this, view);

        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                // Back both cancels the dialog through the base class and removes the fragment
                // with dismissAllowingStateLoss.
                dismissAllowingStateLoss();
            }
        };
        // Unlike the login bonus dialog, this one lets Back cancel it.
        setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    /**
     * True until showIfNeeded has once found it true and stored the flag.
     */
    public static boolean shouldShowDialog() {
        return !PrefUtility.getBoolean(PREF_KEY_MESSAGE_GROUP_HIDE_INTRODUCTION_SHOWN, false);
    }
}
