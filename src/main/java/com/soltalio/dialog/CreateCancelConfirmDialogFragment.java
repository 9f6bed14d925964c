/*
 * Confirms cancelling a creation flow: this subclass supplies the message and OK button text to
 * the base confirm dialog, and onConfirm fires DialogCreateCancelConfirmedEvent.
 */
package com.soltalio.dialog;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogCreateCancelConfirmedEvent;

public class CreateCancelConfirmDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = CreateCancelConfirmDialogFragment.class.getSimpleName();

    /**
     * Shown under TAG on the activity's support fragment manager; no listener is held, so the
     * event is the only way the result leaves this dialog.
     */
    public static void show(BaseActivity context) {
        new CreateCancelConfirmDialogFragment().show(context.getSupportFragmentManager(), TAG);
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getMsgResId() {
        return R.string.dialog_create_cancel_confirmation;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getOkBtnTxtResId() {
        return R.string.dialog_create_cancel_confirmation_confirm;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public void onConfirm() {
        DialogCreateCancelConfirmedEvent.trigger();
    }
}
