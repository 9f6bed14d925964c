/*
 * Connects the gallery screen's toolbar, swipe-refresh layout and grid fields to the views with
 * matching IDs, and clears them on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

import jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView;

public class TimelineThreadsGalleryActivity_ViewBinding implements Unbinder {
  public TimelineThreadsGalleryActivity target;

  public TimelineThreadsGalleryActivity_ViewBinding(TimelineThreadsGalleryActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TimelineThreadsGalleryActivity_ViewBinding(TimelineThreadsGalleryActivity target,
      View source) {
    this.target = target;

    // Throws when a required ID is absent or holds a different view type, naming the field from
    // the quoted text.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderFooterGridView.class);
  }

  @Override
  public void unbind() {
    TimelineThreadsGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws rather than clearing them twice.
    this.target = null;

    target.toolbar = null;
    target.refresh = null;
    target.gridView = null;
  }
}
