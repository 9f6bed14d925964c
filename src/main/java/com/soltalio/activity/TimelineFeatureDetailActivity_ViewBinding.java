/*
 * Binds TimelineFeatureDetailActivity's toolbar, list view and refresh layout by id, throwing if
 * any of them is missing or of the wrong type. unbind clears them again, and a second unbind
 * throws because target is already null.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineFeatureDetailActivity_ViewBinding implements Unbinder {
  public TimelineFeatureDetailActivity target;

  /**
   * Uses the activity's decor view, so the ids are looked up across its whole window.
   */
  public TimelineFeatureDetailActivity_ViewBinding(TimelineFeatureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimelineFeatureDetailActivity_ViewBinding(TimelineFeatureDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimelineFeatureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;
  }
}
