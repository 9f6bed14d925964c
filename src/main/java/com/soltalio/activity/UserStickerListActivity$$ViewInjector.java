package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;

import butterknife.ButterKnife;

public class UserStickerListActivity$$ViewInjector
{

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerListActivity}
 * @param finder provides method to find views by their id
 * @param userStickerListActivity the UserStickerListActivity which is used to bind all views
 * @param obj the source view
 */
    public static void inject(ButterKnife.Finder finder, UserStickerListActivity userStickerListActivity, Object obj)
    {
        // These fill the view fields, and reset nulls them again. The null checks on loading in
        // UserStickerListActivity rely on that.
        userStickerListActivity.stickerListView = (ListView)finder.a(obj, 2131689835, "field 'stickerListView'");
        userStickerListActivity.toolbar = (Toolbar)finder.a(obj, 2131689617, "field 'toolbar'");
        // loading is kept as a plain View, so no cast is applied.
        userStickerListActivity.loading = finder.a(obj, 2131689942, "field 'loading'");
    }

    public static void reset(UserStickerListActivity userStickerListActivity)
    {
        userStickerListActivity.stickerListView = null;
        userStickerListActivity.toolbar = null;
        userStickerListActivity.loading = null;
    }
}
