/*
 * Assigns the toolbar and list view of a StickerPackageListActivity from the given view tree,
 * which is the window's decor view by default. A lookup fails with an exception naming the field
 * if the id is missing or has another type. unbind nulls both fields and may be called only once.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class StickerPackageListActivity_ViewBinding implements Unbinder {
  public StickerPackageListActivity target;

  public StickerPackageListActivity_ViewBinding(StickerPackageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerPackageListActivity_ViewBinding(StickerPackageListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    StickerPackageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
  }
}
