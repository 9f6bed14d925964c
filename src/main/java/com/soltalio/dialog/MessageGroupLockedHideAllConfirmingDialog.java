/*
 * A confirmation dialog with a fixed message about hiding locked message groups, built on
 * BaseConfirmDialogFragment. The host activity receives the confirmation if it implements
 * OnConfirmListener; otherwise confirming does nothing here.
 */
package com.soltalio.dialog;

import android.content.Context;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;

public class MessageGroupLockedHideAllConfirmingDialog extends BaseConfirmDialogFragment {

    public static final String TAG = MessageGroupLockedHideAllConfirmingDialog.class.getSimpleName();
    public OnConfirmListener listener;

    public interface OnConfirmListener{
        void onConfirm();
    }

    public MessageGroupLockedHideAllConfirmingDialog(){
    }

    public static void show(BaseActivity context) {
        MessageGroupLockedHideAllConfirmingDialog dialog = new MessageGroupLockedHideAllConfirmingDialog();
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        // Added with a null tag, so it cannot be found by tag later.
        ft.add(dialog, null );
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity itself serves as the listener.
            this.listener = (OnConfirmListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement the interface only logs the error; listener stays
            // null and onConfirm then does nothing.
            Log.e(TAG, "" + e.getMessage());
        }
    }

    @Override
    public void onConfirm() {
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    @Override
    public int getMsgResId() {
        return R.string.message_group_locked_hide_all_dialog;
    }
}
