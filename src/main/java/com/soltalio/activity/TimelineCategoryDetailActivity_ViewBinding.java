/*
 * Fills the toolbar, list view and swipe-refresh layout of a TimelineCategoryDetailActivity from a
 * view tree, which is the window's decor view when only the activity is given. Each lookup fails
 * with an exception naming the field if the id is missing or has another type. unbind nulls the
 * three fields and throws on a second call.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineCategoryDetailActivity_ViewBinding implements Unbinder {
  public TimelineCategoryDetailActivity target;

  public TimelineCategoryDetailActivity_ViewBinding(TimelineCategoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimelineCategoryDetailActivity_ViewBinding(TimelineCategoryDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimelineCategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;
  }
}
