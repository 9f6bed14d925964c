/*
 * Binds the toolbar and list view of GiftReceivedListActivity, finding both as required views
 * under the given root, and clears both on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftReceivedListActivity_ViewBinding implements Unbinder {
  public GiftReceivedListActivity target;

  public GiftReceivedListActivity_ViewBinding(GiftReceivedListActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GiftReceivedListActivity_ViewBinding(GiftReceivedListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    GiftReceivedListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
  }
}
