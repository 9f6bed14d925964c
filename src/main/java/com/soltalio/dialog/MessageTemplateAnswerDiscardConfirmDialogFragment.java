/*
 * Asks the user to confirm discarding a template answer. The base confirm dialog supplies the
 * layout and buttons, and this class provides only the message resource and the confirm action.
 * The host must implement OnConfirmListener, which is told when the user confirms.
 */
package com.soltalio.dialog;

import android.content.Context;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;

public class MessageTemplateAnswerDiscardConfirmDialogFragment extends BaseConfirmDialogFragment {

    public static void show(BaseActivity activity) {
        MessageTemplateAnswerDiscardConfirmDialogFragment dialogFragment = new MessageTemplateAnswerDiscardConfirmDialogFragment();
        // The fully qualified class name serves as the fragment tag.
        dialogFragment.show(activity.getSupportFragmentManager(), MessageTemplateAnswerDiscardConfirmDialogFragment.class.getName());
    }

    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onClickConfirm();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host context does not implement the interface, this fails at attach with an
            // error naming the interface.
            listener = (OnConfirmListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + OnConfirmListener.class.getSimpleName());
        }
    }

    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onClickConfirm();
        }
    }

    @Override
    public int getMsgResId() {
        return R.string.message_template_answer_discard_confirm;
    }

}
