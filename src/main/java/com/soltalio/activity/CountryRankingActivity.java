/*
 * Hosts a tabbed ranking screen built from an optional country id passed in the launch intent.
 * start puts the id into the intent and onCreate reads it back before the layout is set. initView
 * then wires the toolbar, the pager and the tab strip. Every page that becomes current is reported
 * as an analytics screen view named after that tab's country id.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.CountryRankingPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AnalyticsUtility;

public class CountryRankingActivity extends BaseActivity {
    private static final String TAG = "CountryRankingActivity";

    private static final String EXTRA_COUNTRY_ID = "extra_country_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private CountryRankingPagerAdapter adapter;
    private @Nullable String countryId;

    /**
     * A null countryId is still put as an extra, so getStringExtra later returns null and the
     * adapter receives null.
     */
    public static void start(Context context, @Nullable String countryId) {
        Intent intent = new Intent(context, CountryRankingActivity.class);
        intent.putExtra(EXTRA_COUNTRY_ID, countryId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryId = getIntent().getStringExtra(EXTRA_COUNTRY_ID);
        setContentView(R.layout.activity_country_ranking);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.ranking_title);

        initViewPager();
    }

    private void initViewPager() {
        // The adapter is built from the id read in onCreate, so it is a fixed input for the
        // lifetime of this screen.
        adapter = new CountryRankingPagerAdapter(getSupportFragmentManager(), this, countryId);
        ViewPager viewPager = this.viewPager;
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Only page selection is acted on; the scroll callbacks are deliberately left empty.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                sendAnalyticsScreen(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Setting the adapter does not fire onPageSelected for the initial page, so the first
        // tab's screen view is sent by hand here.
        sendAnalyticsScreen(0);
    }

    /**
     * Builds the screen name from the adapter's id for that tab, e.g. position 2 gives
     * "13_FeedRanking_" followed by getCountryId(2). It reads adapter, so it must not run before
     * initViewPager assigns it.
     */
    private void sendAnalyticsScreen(int position) {
        AnalyticsUtility.sendScreenView(
                "13_FeedRanking" + "_" + adapter.getCountryId(position), this);
    }
}
