/*
 * Binds the five view fields of CampaignListItemFragment from a source view and releases them in
 * unbind. The constructor requires every id to resolve to a view of the declared type; if one is
 * missing, binding stops with an error naming the field. unbind clears its own target before
 * nulling the fields. It works once per binding, and a repeated call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class CampaignListItemFragment_ViewBinding implements Unbinder {
  public CampaignListItemFragment target;

  public CampaignListItemFragment_ViewBinding(CampaignListItemFragment target, View source) {
    this.target = target;

    target.listCampaign = Utils.findRequiredViewAsType(source, R.id.list_campaign, "field 'listCampaign'", ListView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", NetworkErrorRetryView.class);
    // refreshLayout, containerLoading and retryView are the views the fragment's request callbacks
    // update.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CampaignListItemFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the null check above catches a repeated call.
    this.target = null;

    target.listCampaign = null;
    target.containerLoading = null;
    target.txtEmpty = null;
    target.retryView = null;
    target.refreshLayout = null;
  }
}
