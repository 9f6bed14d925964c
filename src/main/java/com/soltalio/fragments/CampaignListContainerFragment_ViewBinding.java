/*
 * Binds CampaignListContainerFragment's tab strip, view pager and root container from a source
 * view, and releases them in unbind. Each lookup requires the id to exist with a matching view
 * type, or binding stops with an error naming the field. unbind clears its target before nulling
 * the fields, so it works once per binding and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class CampaignListContainerFragment_ViewBinding implements Unbinder {
  public CampaignListContainerFragment target;

  public CampaignListContainerFragment_ViewBinding(CampaignListContainerFragment target,
      View source) {
    this.target = target;

    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CampaignListContainerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what the null check above relies on to detect a repeated call.
    this.target = null;

    target.tabStrip = null;
    target.viewPager = null;
    target.container = null;
  }
}
