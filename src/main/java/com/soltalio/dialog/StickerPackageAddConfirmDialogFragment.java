/*
 * A confirmation dialog whose title and message are the sticker-detail string resources, and whose
 * confirm action is forwarded to a listener given by the caller. It supplies the resource ids and
 * the confirm hook that BaseConfirmDialogFragment takes through the overrides.
 */
package com.soltalio.dialog;

import androidx.fragment.app.Fragment;

import com.soltalio.R;
import com.soltalio.base.BaseConfirmDialogFragment;

public class StickerPackageAddConfirmDialogFragment extends BaseConfirmDialogFragment {
    public static String TAG = StickerPackageAddConfirmDialogFragment.class.getSimpleName();
    /**
     * Held only in a field, not in the arguments, so it is null after the system recreates the
     * fragment, and confirming then does nothing.
     */
    public DialogListener listener;

    public interface DialogListener {
        void onConfirm();
    }

    public static void show(Fragment fragment, DialogListener listener) {
        StickerPackageAddConfirmDialogFragment dialog = new StickerPackageAddConfirmDialogFragment();
        dialog.listener = listener;
        // The child fragment manager ties the dialog to the calling fragment rather than to the
        // activity.
        dialog.show(fragment.getChildFragmentManager(), TAG);
    }

    @Override
    public void onConfirm() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getMsgResId() {
        return R.string.sticker_detail_dialog_message;
    }

    @Override
    public int getTitleResId() {
        return R.string.sticker_detail_dialog_title;
    }
}
