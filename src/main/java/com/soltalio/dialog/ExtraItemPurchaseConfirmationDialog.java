/*
 * Asks the user to confirm an extra item purchase and, on confirm, calls the
 * ExtraItemPurchaseListener set by show(); the base dialog gets its message from getMsgResId and
 * its title from getTitle.
 */
package com.soltalio.dialog;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.R;
import com.soltalio.base.BaseConfirmDialogFragment;

public class ExtraItemPurchaseConfirmationDialog extends BaseConfirmDialogFragment {
    public static final String TAG = ExtraItemPurchaseConfirmationDialog.class.getSimpleName();
    /**
     * Not saved in arguments, so after recreation it is null and confirming does nothing.
     */
    public ExtraItemPurchaseListener listener;

    public interface ExtraItemPurchaseListener {
        void onPurchaseConfirm();
    }

    public static void show(FragmentActivity context, ExtraItemPurchaseListener listener) {
        ExtraItemPurchaseConfirmationDialog dialog = new ExtraItemPurchaseConfirmationDialog();
        dialog.setListener(listener);
        dialog.show(context.getSupportFragmentManager(), TAG);
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getMsgResId() {
        return R.string.extra_item_confirm_purchase;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public String getTitle() {
        // Returns a resolved string rather than a resource id; getString needs the fragment
        // attached to a context.
        return getString(R.string.extra_item_confirm);
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public void onConfirm() {
        if (this.listener != null) {
            this.listener.onPurchaseConfirm();
        }
    }

    public void setListener(ExtraItemPurchaseListener listener) {
        this.listener = listener;
    }
}
