package com.soltalio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserStickerSettingActivity$StickerMyStampDeleteDialogFragment$$ViewInjector
{

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerSettingActivity.StickerMyStampDeleteDialogFragment}
 * @param finder provides method to find views by their id
 * @param stickerMyStampDeleteDialogFragment the StickerMyStampDeleteDialogFragment which is used to bind all views
 * @param obj the source view
 */
    public static void inject(ButterKnife.Finder finder, final UserStickerSettingActivity.StickerMyStampDeleteDialogFragment stickerMyStampDeleteDialogFragment, Object obj)
    {
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a quick double tap does not run onOkClick twice. Subclass overrides of onOkClick run
        // from here.
        finder.a(obj, 2131689944, "method 'onOkClick'").setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                stickerMyStampDeleteDialogFragment.onOkClick();
            }

        });
        finder.a(obj, 2131689943, "method 'onCancelClick'").setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                stickerMyStampDeleteDialogFragment.onCancelClick();
            }

        });
    }

    /**
     * There is nothing to clear: no fields are set, only listeners on the views.
     */
    public static void reset(UserStickerSettingActivity.StickerMyStampDeleteDialogFragment stickerMyStampDeleteDialogFragment)
    {
    }
}
