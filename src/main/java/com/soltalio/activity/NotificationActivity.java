/*
 * Shows notifications in a two-tab pager and may request an interstitial ad when the user leaves.
 * onCreate asks for the ad to be loaded, and initView sets up the toolbar, clears unread counts
 * and builds the pager on the requested start tab. Leaving through back or the toolbar home button
 * calls showAd. Whether an ad is requested depends on wasNextScreenOpened and on a tap counter in
 * preferences. wasNextScreenOpened is set when a fragment reports opening a further screen, and it
 * survives recreation. nextScreenOpened is also what raises the tap counter.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.NotificationPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UnreadNotificationCounts;
import com.soltalio.event.InterstitialAdLoadRequestEvent;
import com.soltalio.event.InterstitialAdShowRequestEvent;
import com.soltalio.fragments.NotificationFragment;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.ads.InterstitialAdManager;

public class NotificationActivity extends BaseActivity implements NotificationFragment.InterstitialOpenListener {
    public static final String TAG = NotificationActivity.class.getSimpleName();

    public static final String EXTRA_DEFAULT_POS = "extra_default_pos";

    public static final String KEY_WAS_OPENED = "wasOpened";

    /**
     * Tap count the user must reach before leaving this screen can request an ad; nextScreenOpened
     * also stops counting at this value.
     */
    public static final int NUMBER_TAP_NOTIFICATION_COUNT = 2;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tab_strip) public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    /**
     * True once a fragment has opened a further screen during this visit. It is saved in
     * onSaveInstanceState and read back in onRestoreInstanceState so it survives recreation.
     */
    public boolean wasNextScreenOpened;

    public static void start(Context context, int defaultPos) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra(EXTRA_DEFAULT_POS, defaultPos);
        context.startActivity(intent);
    }

    public static void startWithNormalTab(Context context) {
        start(context, 0);
    }

    public static void startWithCrowdfundingTab(Context context) {
        start(context, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        InterstitialAdLoadRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_NOTIFICATION);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        wasNextScreenOpened = savedInstanceState.getBoolean(KEY_WAS_OPENED, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_WAS_OPENED, wasNextScreenOpened);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.notification);

        // Opening the screen clears unread counts other than messages, then also clears the friend
        // notification count.
        UnreadNotificationCounts.getInstance().clearExceptMessages(this);
        checkNotificationCount();

        initViewPager();
    }

    private void checkNotificationCount() {
        UnreadNotificationCounts.getInstance().clearFriendNotifications(this);
    }

    private void initViewPager() {
        NotificationPagerAdapter adapter = new NotificationPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Indicator color follows the selected tab: position 0 uses accent500, and any other
        // position uses cf_accentA700.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tabStrip.setIndicatorColorResource(R.color.accent500);
                } else {
                    tabStrip.setIndicatorColorResource(R.color.cf_accentA700);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A missing extra falls back to tab 0.
        int defaultPos = getIntent().getIntExtra(EXTRA_DEFAULT_POS, 0);
        viewPager.setCurrentItem(defaultPos);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and then calls showAd, so the ad request is made as the
        // screen is leaving; the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            showAd();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showAd();
    }

    @Override
    public void nextScreenOpened() {
        wasNextScreenOpened = true;

        // Example: the first visit that opens a screen raises the counter from 0 to 1, the second
        // from 1 to 2, and after that it stays at 2.
        int tapCount = PrefUtility.getInt("tutorial_notification_tap_count", 0);
        if (tapCount < NUMBER_TAP_NOTIFICATION_COUNT) {
            PrefUtility.put("tutorial_notification_tap_count", tapCount + 1);
        }
    }

    private void showAd() {
        // Both conditions must hold. With the counter at 1, leaving after opening a screen
        // requests no ad; once it is 2, every such exit requests one. An exit without opening a
        // screen never does.
        if (wasNextScreenOpened) {
            int tapCount = PrefUtility.getInt("tutorial_notification_tap_count", 0);
            if (tapCount >= NUMBER_TAP_NOTIFICATION_COUNT) {
                InterstitialAdShowRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_NOTIFICATION);
            }
        }
    }
}
