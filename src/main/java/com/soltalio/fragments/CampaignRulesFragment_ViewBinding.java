/*
 * Connects the rules fragment to its inflated layout. The constructor finds four required views by
 * id and assigns them to the fragment's fields, and unbind sets them back to null; no click
 * handlers are bound.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class CampaignRulesFragment_ViewBinding implements Unbinder {
  public CampaignRulesFragment target;

  public CampaignRulesFragment_ViewBinding(CampaignRulesFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its view is missing or has another type.
    target.listRules = Utils.findRequiredViewAsType(source, R.id.list_rules, "field 'listRules'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
  }

  @Override
  public void unbind() {
    CampaignRulesFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind call finds the bindings already
    // gone.
    this.target = null;

    target.listRules = null;
    target.refresh = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
  }
}
