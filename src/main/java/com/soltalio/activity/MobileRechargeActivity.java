/*
 * Recharge screen with a tabbed ViewPager whose two positions are reported as recharge (0) and
 * history (1). The public start methods choose the initial tab through an intent extra. onCreate
 * reads that extra, binds the views, sets the user icon and builds the pager. Each later tab
 * selection sends a per-tab analytics screen view through the nested listener. The order fragment
 * reports the user's points back through onLoadCompleted.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.MobileRechargePagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.MobileRechargeOrderFragment;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;

public class MobileRechargeActivity extends BaseActivity implements MobileRechargeOrderFragment.UserPointLoadListener {

    private static final String EXTRA_DEFAULT_TAB_POS = "default_tab_pos";
    private int defaultTabPos;

    Toolbar toolbar;
    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    TextView mTxtUserPoints;
    UserIconView userIcon;

    public static void start(Context context) {
        // Opens on tab position 0.
        start(context, 0);
    }

    public static void startHistoryTab(Context context) {
        // Opens on tab position 1.
        start(context, 1);
    }

    private static void start(Context context, int tabPos) {
        Intent intent = new Intent(context, MobileRechargeActivity.class);
        intent.putExtra(EXTRA_DEFAULT_TAB_POS, tabPos);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // init header
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.title_mobile_recharge);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
        ButterKnife.bind(this);

        // Falls back to tab 0 when the extra is missing.
        defaultTabPos = getIntent().getIntExtra(EXTRA_DEFAULT_TAB_POS, 0);

        // Needs the ButterKnife.bind call above to have run, since userIcon is used here.
        userIcon.setUser(AppUtility.getUser());
        initViewPager();
    }

    private void initViewPager() {
        MobileRechargePagerAdapter adapter = new MobileRechargePagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // The tab is selected before the analytics listener is attached, so this initial selection
        // is not reported through that listener.
        viewPager.setCurrentItem(defaultTabPos);
        tabStrip.setOnPageChangeListener(new AnalyticsPageChangeListener(this));
    }

    /**
     * Maps pager positions to screen names; any position other than 0 or 1 sends nothing.
     */
    final void sendAnalyticsScreen(int position) {
        switch (position) {
            case 0:
                AnalyticsUtility.sendScreenView("171_MobileRecharge", this);
                break;
            case 1:
                AnalyticsUtility.sendScreenView("172_MobileRechargeHistory", this);
                break;
        }
    }

    @Override
    public void onLoadCompleted(int points) {
        // Skips the update when the view reference is null.
        if (mTxtUserPoints != null) {
            mTxtUserPoints.setText(String.valueOf(points));
        }
    }

/** Sends an analytics screen view whenever a tab of {@link MobileRechargeActivity} is selected */
static class AnalyticsPageChangeListener implements ViewPager.OnPageChangeListener {
  private final MobileRechargeActivity activity;

  AnalyticsPageChangeListener(final MobileRechargeActivity activity) {
    this.activity = activity;
  }

  /**
   * Only page selection is forwarded; the two scroll callbacks below are deliberately empty.
   */
  @Override
  public void onPageSelected(final int position) {
    activity.sendAnalyticsScreen(position);
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
  }
}
}
