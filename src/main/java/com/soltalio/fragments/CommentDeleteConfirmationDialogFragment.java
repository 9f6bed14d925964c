/*
 * Asks the user to confirm deleting a comment. show creates the dialog, stores the caller's
 * listener and adds the dialog under the given fragment's child manager. OK notifies the listener
 * and dismisses; Cancel only dismisses. The dialog is title-less with a transparent window
 * background, so only the inflated layout is visible.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseDialogFragment;

public class CommentDeleteConfirmationDialogFragment extends BaseDialogFragment{

    public static String TAG = CommentDeleteConfirmationDialogFragment.class.getSimpleName();

    public interface DialogListener {
        void onConfirm();
    }

    /**
     * Set only through show. When null, OK just dismisses.
     */
    public DialogListener listener;

    public static void show(Fragment fragment, DialogListener listener) {
        CommentDeleteConfirmationDialogFragment dialog = new CommentDeleteConfirmationDialogFragment();
        dialog.listener = listener;
        dialog.show(fragment.getChildFragmentManager(), TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view becomes the Dialog's content view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_comment_delete, null);
        unbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @OnClick(R.id.txt_cancel)
    public void onCancelButtonClick() {
        dismiss();
    }

    @OnClick(R.id.txt_ok)
    public void onOkButtonClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismisses after the listener returns, so the listener runs while the dialog is still
        // attached.
        dismiss();
    }
}
