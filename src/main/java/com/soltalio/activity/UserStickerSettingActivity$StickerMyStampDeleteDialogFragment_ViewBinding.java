/*
 * Connects the OK and cancel buttons of the delete dialog's view to onOkClick and onCancelClick on
 * the fragment given. It runs when that fragment calls ButterKnife.bind on its inflated view.
 */
package com.soltalio.activity;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class UserStickerSettingActivity$StickerMyStampDeleteDialogFragment_ViewBinding implements Unbinder
{
    private final UserStickerSettingActivity.StickerMyStampDeleteDialogFragment target;

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerSettingActivity.StickerMyStampDeleteDialogFragment}
 * @param finder provides method to find views by their id
 * @param stickerMyStampDeleteDialogFragment the StickerMyStampDeleteDialogFragment which is used to bind all views
 * @param source the source view
 */
    public UserStickerSettingActivity$StickerMyStampDeleteDialogFragment_ViewBinding(final UserStickerSettingActivity.StickerMyStampDeleteDialogFragment stickerMyStampDeleteDialogFragment, View source)
    {
        this.target = stickerMyStampDeleteDialogFragment;
        // findRequiredView throws if the id is missing from the dialog layout. The debouncing
        // listener drops a second click that arrives before the next frame.
        Utils.findRequiredView(source, R.id.btn_delete_ok, "method 'onOkClick'").setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                // Ordinary virtual dispatch means that the subclass created in onSingleTapUp runs
                // its own override here, and that override performs the removal.
                stickerMyStampDeleteDialogFragment.onOkClick();
            }

        });
        Utils.findRequiredView(source, R.id.btn_delete_cancel, "method 'onCancelClick'").setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                stickerMyStampDeleteDialogFragment.onCancelClick();
            }

        });
    }

    @Override public void unbind() { reset(target); }

    /**
     * Nothing is cleared here, because the constructor assigns no fields on the fragment.
     */
    public static void reset(UserStickerSettingActivity.StickerMyStampDeleteDialogFragment stickerMyStampDeleteDialogFragment)
    {
    }
}
