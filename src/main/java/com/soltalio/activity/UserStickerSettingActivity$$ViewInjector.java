package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortListView;

public class UserStickerSettingActivity$$ViewInjector
{

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerSettingActivity}
 * @param finder provides method to find views by their id
 * @param userStickerSettingActivity the UserStickerSettingActivity which is used to bind all views
 * @param obj the source view
 */
    public static void inject(ButterKnife.Finder finder, UserStickerSettingActivity userStickerSettingActivity, Object obj)
    {
        // This is the same number as in the list screen's stickerListView lookup. Here the view
        // must be a DragSortListView or the cast fails. reset nulls both fields again.
        userStickerSettingActivity.stickerListView = (DragSortListView)finder.a(obj, 2131689835, "field 'stickerListView'");
        userStickerSettingActivity.toolbar = (Toolbar)finder.a(obj, 2131689617, "field 'toolbar'");
    }

    public static void reset(UserStickerSettingActivity userStickerSettingActivity)
    {
        userStickerSettingActivity.stickerListView = null;
        userStickerSettingActivity.toolbar = null;
    }
}
