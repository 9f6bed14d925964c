/*
 * Connects RankingDetailActivity's five view fields to views in its inflated layout. Each field is
 * found by id, checked against its declared type and assigned in the constructor. unbind nulls all
 * five and refuses a second call. No click listeners are attached here.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class RankingDetailActivity_ViewBinding implements Unbinder {
  public RankingDetailActivity target;

  public RankingDetailActivity_ViewBinding(RankingDetailActivity target) {
    // Resolves views from the activity window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public RankingDetailActivity_ViewBinding(RankingDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
  }

  /**
   * Clears target first, so a repeated unbind throws IllegalStateException rather than nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    RankingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabStrip = null;
    target.viewPager = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
  }
}
