/*
 * A point-spending confirmation built on BasePointConfirmDialogFragment. show builds the arguments
 * with createBundle, the title includes currentPoint, and confirming calls the host activity's
 * onPointConfirmed. The host must implement OnMessagePointConfirmListener, or attaching the dialog
 * fails.
 */
package com.soltalio.dialog;

import android.app.Activity;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

public class MessagePointConfirmDialogFragment extends BasePointConfirmDialogFragment {

    public static final String TAG = MessagePointConfirmDialogFragment.class.getSimpleName();

    public OnMessagePointConfirmListener listener;

    public static void show(BaseActivity context, int point) {
        MessagePointConfirmDialogFragment dialog = new MessagePointConfirmDialogFragment();
        dialog.setArguments(BasePointConfirmDialogFragment.createBundle(20, point));
        dialog.show(context.getSupportFragmentManager(), TAG);
    }

    @Override
    public String getTitleString() {
        // currentPoint fills the format argument of the message_point_confirm string.
        return getString(R.string.message_point_confirm, this.currentPoint);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnMessagePointConfirmListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implement " + OnMessagePointConfirmListener.class.getSimpleName());
        }
    }

    public interface OnMessagePointConfirmListener {
        void onPointConfirmed();
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onPointConfirmed();
        }
    }

}
