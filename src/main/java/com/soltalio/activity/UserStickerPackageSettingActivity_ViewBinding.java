/*
 * Binds the settings activity's drag-sort list and toolbar by id, searching either the window's
 * decor view or a given root view. unbind clears both fields and the stored target; calling it a
 * second time throws IllegalStateException.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mobeta.android.dslv.DragSortListView;
import com.soltalio.R;

public class UserStickerPackageSettingActivity_ViewBinding implements Unbinder {
  public UserStickerPackageSettingActivity target;

  public UserStickerPackageSettingActivity_ViewBinding(UserStickerPackageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStickerPackageSettingActivity_ViewBinding(UserStickerPackageSettingActivity target,
      View source) {
    this.target = target;

    // The lookup fails through the helper if the view is missing or is not a DragSortListView.
    target.stickerListView = Utils.findRequiredViewAsType(source, R.id.sticker_list, "field 'stickerListView'", DragSortListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserStickerPackageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerListView = null;
    target.toolbar = null;
  }
}
