package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.mobeta.android.dslv.DragSortListView;
import com.soltalio.R;

public class UserStickerSettingActivity_ViewBinding implements Unbinder
{
    private final UserStickerSettingActivity target;

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerSettingActivity}
 * @param finder provides method to find views by their id
 * @param userStickerSettingActivity the UserStickerSettingActivity which is used to bind all views
 * @param source the source view
 */
    public UserStickerSettingActivity_ViewBinding(UserStickerSettingActivity userStickerSettingActivity, View source)
    {
        this.target = userStickerSettingActivity;
        // This is the same number as in the list screen's stickerListView lookup. Here the view
        // must be a DragSortListView or the cast fails. reset nulls both fields again.
        userStickerSettingActivity.stickerListView = (DragSortListView)Utils.findRequiredView(source, R.id.sticker_list, "field 'stickerListView'");
        userStickerSettingActivity.toolbar = (Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    }

    @Override public void unbind() { reset(target); }

    public static void reset(UserStickerSettingActivity userStickerSettingActivity)
    {
        userStickerSettingActivity.stickerListView = null;
        userStickerSettingActivity.toolbar = null;
    }
}
