package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class UserStickerListActivity_ViewBinding implements Unbinder
{
    private final UserStickerListActivity target;

/**
 * Injects the views to {@link com.soltalio.activity.UserStickerListActivity}
 * @param finder provides method to find views by their id
 * @param userStickerListActivity the UserStickerListActivity which is used to bind all views
 * @param source the source view
 */
    public UserStickerListActivity_ViewBinding(UserStickerListActivity userStickerListActivity, View source)
    {
        this.target = userStickerListActivity;
        // These fill the view fields, and reset nulls them again. The null checks on loading in
        // UserStickerListActivity rely on that.
        userStickerListActivity.stickerListView = (ListView)Utils.findRequiredView(source, R.id.sticker_list, "field 'stickerListView'");
        userStickerListActivity.toolbar = (Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // loading is kept as a plain View, so no cast is applied.
        userStickerListActivity.loading = Utils.findRequiredView(source, R.id.container_loading, "field 'loading'");
    }

    @Override public void unbind() { reset(target); }

    public static void reset(UserStickerListActivity userStickerListActivity)
    {
        userStickerListActivity.stickerListView = null;
        userStickerListActivity.toolbar = null;
        userStickerListActivity.loading = null;
    }
}
