/*
 * Connects the travel-plan screen's toolbar, list, refresh layout, loading container, empty-text
 * view and network-error view fields to the views with matching IDs, and nulls them on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class TimelineTravelPlanActivity_ViewBinding implements Unbinder {
  public TimelineTravelPlanActivity target;

  public TimelineTravelPlanActivity_ViewBinding(TimelineTravelPlanActivity target) {
    // The window's decor view is the root searched for each ID.
    this(target, target.getWindow().getDecorView());
  }

  public TimelineTravelPlanActivity_ViewBinding(TimelineTravelPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing or holds a different view type, using the quoted
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.txtFeedEmpty = Utils.findRequiredViewAsType(source, R.id.txt_feed_empty, "field 'txtFeedEmpty'", TextView.class);
    // The view is cast to NetworkErrorRetryView, so the layout must declare that type under this
    // ID.
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
  }

  @Override
  public void unbind() {
    TimelineTravelPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws instead of nulling the fields again.
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;
    target.containerLoading = null;
    target.txtFeedEmpty = null;
    // Afterwards every bound field on the activity is null.
    target.containerNetworkError = null;
  }
}
