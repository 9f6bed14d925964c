/*
 * Binds the toolbar, PagerSlidingTabStrip and ViewPager of CfSupportedProjectActivity from a
 * source hierarchy; with no click handlers, unbind only has to null these three fields.
 */
package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;

public class CfSupportedProjectActivity_ViewBinding implements Unbinder {
  private final CfSupportedProjectActivity target;

    public CfSupportedProjectActivity_ViewBinding(final CfSupportedProjectActivity target, View source) {
    this.target = target;

        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tabStrip = (PagerSlidingTabStrip) Utils.findRequiredView(source, R.id.tab_strip, "field 'tabStrip'");

        // Each lookup throws on its own if its id is missing, leaving the fields assigned before
        // it already set.
        target.viewPager = (ViewPager) Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    }

    public static void reset(CfSupportedProjectActivity target) {

        target.toolbar = null;
        target.tabStrip = null;
        target.viewPager = null;
    }


  @Override public void unbind() { reset(target); }
}
