package com.soltalio.activity;

import androidx.viewpager.widget.ViewPager;

/** Sends an analytics screen view whenever a tab of {@link MobileRechargeActivity} is selected */
class MobileRechargeActivity$1 implements ViewPager.OnPageChangeListener {
  private final MobileRechargeActivity activity;

  MobileRechargeActivity$1(final MobileRechargeActivity activity) {
    this.activity = activity;
  }

  /**
   * Fires only when the selected page changes, not for the tab set in initViewPager before this
   * listener was attached.
   */
  @Override
  public void onPageSelected(final int position) {
    activity.sendAnalyticsScreen(position);
  }

  /**
   * Scroll progress and state are not needed here.
   */
  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
  }
}
