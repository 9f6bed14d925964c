package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class CountryRankingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CountryRankingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tab_strip, "field 'tabStrip'");
    target.tabStrip = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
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
}
