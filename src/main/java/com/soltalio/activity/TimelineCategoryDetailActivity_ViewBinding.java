package com.soltalio.activity;

import android.support.v7.mi;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

/**
 * Fills TimelineCategoryDetailActivity's toolbar, list view and refresh layout from views found by
 * id under the source view. unbind sets them back to null.
 */
public class TimelineCategoryDetailActivity_ViewBinding implements Unbinder {
  public TimelineCategoryDetailActivity target;

  public TimelineCategoryDetailActivity_ViewBinding(TimelineCategoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimelineCategoryDetailActivity_ViewBinding(TimelineCategoryDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = mi.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = mi.d(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = mi.d(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimelineCategoryDetailActivity target = this.target;
    // Unbind is allowed only once. The first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;
  }
}
