/*
 * Fills the three bound fields of CountryUsersView by looking up the list, the network error view
 * and the refresh layout by id in a source view, and clears them again on unbind.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CountryUsersView_ViewBinding implements Unbinder {
  public CountryUsersView target;

  /**
   * Uses the view itself as the lookup root.
   */
  public CountryUsersView_ViewBinding(CountryUsersView target) {
    this(target, target);
  }

  public CountryUsersView_ViewBinding(CountryUsersView target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.networkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'networkErrorView'", NetworkErrorRetryView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CountryUsersView target = this.target;
    // A second unbind fails at once because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.networkErrorView = null;
    target.refresh = null;
  }
}
