/*
 * Connects the category screen's toolbar, tab strip and pager fields to the views with matching
 * IDs, and clears them again on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class TimelineThreadCategorySelectListActivity_ViewBinding implements Unbinder {
  public TimelineThreadCategorySelectListActivity target;

  public TimelineThreadCategorySelectListActivity_ViewBinding(
      TimelineThreadCategorySelectListActivity target) {
    // Uses the window's decor view as the root for the ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TimelineThreadCategorySelectListActivity_ViewBinding(
      TimelineThreadCategorySelectListActivity target, View source) {
    this.target = target;

    // The lookup throws when the ID is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TimelineThreadCategorySelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails with the exception above instead of running
    // again.
    this.target = null;

    target.toolbar = null;
    target.tabStrip = null;
    target.viewPager = null;
  }
}
