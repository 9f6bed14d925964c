/*
 * Connects the rankings fragment to its inflated layout. The constructor finds four required views
 * by id and assigns them to the fragment's fields, and taps on btn_rule_check call
 * onClickRuleCheck through a debouncing listener. unbind nulls those fields and detaches the click
 * listener.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class CampaignRankingsFragment_ViewBinding implements Unbinder {
  public CampaignRankingsFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View view7f0900ef;

  public CampaignRankingsFragment_ViewBinding(final CampaignRankingsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the view is missing or has another
    // type.
    target.listRankings = Utils.findRequiredViewAsType(source, R.id.list_rankings, "field 'listRankings'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_rule_check, "method 'onClickRuleCheck'");
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleCheck();
      }
    });
  }

  @Override
  public void unbind() {
    final CampaignRankingsFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRankings = null;
    target.refresh = null;
    target.containerEmpty = null;
    target.containerLoading = null;

    // Detaching the listener drops the button's reference to the fragment.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
