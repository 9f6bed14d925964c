/*
 * Connects MobileRechargeActivity to its layout. The constructor fills the toolbar, pager, tab
 * strip, points text and user icon fields, and unbind hands the same activity to reset to null
 * them.
 */
package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.ui.UserIconView;

/**
 * Binds five views of MobileRechargeActivity by id; none gets a click listener, and page changes
 * are wired in the activity.
 */
public class MobileRechargeActivity_ViewBinding implements Unbinder {
  private final MobileRechargeActivity target;
  public MobileRechargeActivity_ViewBinding(final MobileRechargeActivity target, View source) {
    this.target = target;
    // Reused for every lookup. Each result is cast to its field's type, so a view of another class
    // throws ClassCastException here.
    View view;
    // The ids are integer literals instead of R constants, so they must equal the ids in the
    // inflated layout. A missing one makes findRequiredView throw, naming the quoted field.
    view = Utils.findRequiredView(source, 2131689617, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, 2131689697, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = Utils.findRequiredView(source, 2131689695, "field 'tabStrip'");
    target.tabStrip = (PagerSlidingTabStrip) view;
    view = Utils.findRequiredView(source, 2131690386, "field 'mTxtUserPoints'");
    target.mTxtUserPoints = (TextView) view;
    view = Utils.findRequiredView(source, 2131689930, "field 'userIcon'");
    target.userIcon = (UserIconView) view;
  }

  /**
   * After this, onLoadCompleted finds mTxtUserPoints null and skips its text update.
   */
  public static void reset(com.soltalio.activity.MobileRechargeActivity target) {
    target.toolbar = null;
    target.viewPager = null;
    target.tabStrip = null;
    target.mTxtUserPoints = null;
    target.userIcon = null;
  }
  @Override public void unbind() { reset(target); }
}
