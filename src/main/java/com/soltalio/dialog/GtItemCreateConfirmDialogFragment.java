/*
 * Confirmation dialog shown before creating a GT item. show() adds it with no arguments, and the
 * base class builds the dialog from the message and button texts returned here. The confirm and
 * cancel callbacks each post the matching outcome through DialogGtItemCreateConfirmedEvent.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogGtItemCreateConfirmedEvent;

/**
 * This class is simply a confirmation dialog box for creating a gt item.
 *
 */
public class GtItemCreateConfirmDialogFragment extends BaseConfirmDialogFragment{

    public static void show(BaseActivity activity) {
        GtItemCreateConfirmDialogFragment f = new GtItemCreateConfirmDialogFragment();
        f.show(activity.getSupportFragmentManager(), GtItemCreateConfirmDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle args) {
        // Adds nothing to the base dialog; the texts come from the getters below.
        return super.onCreateDialog(args);
    }

    @Override
    public int getMsgResId() {
        return R.string.dialog_gtItem_create_confirm_message2;
    }

    @Override
    public int getOkBtnTxtResId(){
        return R.string.dialog_gtItem_create_confirm_btnOk;
    }

    @Override
    public int getCancelBtnTxtResId(){
        return R.string.dialog_gtItem_create_confirm_btnCancel;
    }

    @Override
    public void onConfirm() {
        DialogGtItemCreateConfirmedEvent.confirm();
    }

    /**
     * Cancel posts its own event, so both outcomes are reported.
     */
    @Override
    public void onCancel() {
        DialogGtItemCreateConfirmedEvent.cancel();
    }

}
