/*
 * Confirmation dialog for deleting a balloon list item. show() packs the item into the fragment
 * arguments, onCreateDialog reads it back into a field, and onConfirm posts a delete event for
 * that item. The base class builds the dialog and calls onConfirm.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.BalloonData;
import com.soltalio.event.BalloonListItemStatusEvent;

public class BalloonListItemDeleteConfirmDialogFragment extends BaseConfirmDialogFragment {
    private BalloonData item;

    @Override
    public Dialog onCreateDialog(Bundle args) {
        Bundle data = getArguments();
        // When the arguments or the key are missing, item stays null, and a later confirm passes
        // null to the delete event.
        if (data == null || !data.containsKey(BalloonData.class.getName())) {
            // do nothing.
        } else {
            item = (BalloonData)data.getSerializable(BalloonData.class.getName());
        }
        return super.onCreateDialog(args);
    }

    public static void show(BaseActivity activity, BalloonData item) {
        BalloonListItemDeleteConfirmDialogFragment f = new BalloonListItemDeleteConfirmDialogFragment();
        Bundle data = new Bundle();
        // The value is stored under the class-name key, which is the key onCreateDialog looks up.
        data.putSerializable(BalloonData.class.getName(), item.getSerializable());
        f.setArguments(data);
        f.show(activity.getSupportFragmentManager(), BalloonListItemDeleteConfirmDialogFragment.class.getName());
    }

    @Override
    public int getMsgResId() {
        return R.string.label_bubble_delete_message;
    }

    @Override
    public void onConfirm() {
        BalloonListItemStatusEvent.delete(item);
    }
}
