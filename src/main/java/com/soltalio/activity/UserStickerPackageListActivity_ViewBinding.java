/*
 * Binds the list activity's three view fields by id, searching either the window's decor view or a
 * given root, and fails through the helper if a required view is absent. unbind nulls those fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserStickerPackageListActivity_ViewBinding implements Unbinder {
  public UserStickerPackageListActivity target;

  public UserStickerPackageListActivity_ViewBinding(UserStickerPackageListActivity target) {
    // The single-argument form searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public UserStickerPackageListActivity_ViewBinding(UserStickerPackageListActivity target,
      View source) {
    this.target = target;

    target.stickerListView = Utils.findRequiredViewAsType(source, R.id.sticker_list, "field 'stickerListView'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The loading container is bound as a plain View, so no type check is applied to it.
    target.loading = Utils.findRequiredView(source, R.id.container_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    UserStickerPackageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerListView = null;
    target.toolbar = null;
    target.loading = null;
  }
}
