/*
 * Looks up the toolbar, the tab strip and the view pager in the inflated layout and stores each in
 * CountryRankingActivity's matching field; unbind clears the same three fields through reset.
 */
package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class CountryRankingActivity_ViewBinding implements Unbinder {
  private final CountryRankingActivity target;
  public CountryRankingActivity_ViewBinding(final CountryRankingActivity target, View source) {
    this.target = target;
    // One local is reused for every lookup, and findRequiredView throws when an id is missing, so
    // a layout lacking any of the three ids fails here rather than later in the activity.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.tab_strip, "field 'tabStrip'");
    target.tabStrip = (PagerSlidingTabStrip) view;
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Clears the bound views so the activity no longer holds references to them.
   */
  public static void reset(CountryRankingActivity target) {
    target.toolbar = null;
    target.tabStrip = null;
    target.viewPager = null;
  }
  @Override public void unbind() { reset(target); }
}
