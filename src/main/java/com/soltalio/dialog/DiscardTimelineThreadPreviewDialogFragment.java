/*
 * Confirms discarding a timeline thread preview and fires DiscardTimelineThreadPreviewEvent in
 * onConfirm; the message comes from getMsgResId and the rest of the dialog from the base class.
 */
package com.soltalio.dialog;

import androidx.fragment.app.FragmentTransaction;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DiscardTimelineThreadPreviewEvent;

public class DiscardTimelineThreadPreviewDialogFragment extends BaseConfirmDialogFragment {
    public static String TAG = DiscardTimelineThreadPreviewDialogFragment.class.getSimpleName();

    public static void show(BaseActivity activity) {
        DiscardTimelineThreadPreviewDialogFragment newDialog = new DiscardTimelineThreadPreviewDialogFragment();
        // Adds the fragment in an explicit transaction under TAG; commit() runs asynchronously and
        // throws if the activity has already saved its state.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(newDialog, TAG);
        transaction.commit();
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getMsgResId() {
        return R.string.timeline_thread_preview_discard_description;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public void onConfirm() {
        DiscardTimelineThreadPreviewEvent.trigger();
    }
}
