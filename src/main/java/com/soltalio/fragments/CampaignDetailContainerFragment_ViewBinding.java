/*
 * Binds the tab strip and view pager of CampaignDetailContainerFragment from a source view and
 * clears them again. The constructor requires both ids to resolve to views of the declared types.
 * unbind nulls the fields and its own target, so a second call throws IllegalStateException. There
 * are no click listeners, so unbind only drops references.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class CampaignDetailContainerFragment_ViewBinding implements Unbinder {
  public CampaignDetailContainerFragment target;

  public CampaignDetailContainerFragment_ViewBinding(CampaignDetailContainerFragment target,
      View source) {
    this.target = target;

    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CampaignDetailContainerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabStrip = null;
    target.viewPager = null;
  }
}
