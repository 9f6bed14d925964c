package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

/**
 * Assigns the toolbar, tab strip and pager. Each id must exist in the layout or findRequiredView
 * fails.
 */
public class CfSupportedProjectActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final CfSupportedProjectActivity target, Object source) {

        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tabStrip = (PagerSlidingTabStrip) finder.findRequiredView(source, R.id.tab_strip, "field 'tabStrip'");

        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    }

    /**
     * Nulls all three fields; none of them may be used afterwards.
     */
    public static void reset(CfSupportedProjectActivity target) {

        target.toolbar = null;
        target.tabStrip = null;
        target.viewPager = null;
    }

}
