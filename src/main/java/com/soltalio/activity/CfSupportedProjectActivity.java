/*
 * Shows supported projects as swipeable tabs: a ViewPager filled by
 * CfSupportedProjectPagerAdapter, which is built with the fragment manager and this activity, plus
 * a PagerSlidingTabStrip linked to that pager. initView sets up the toolbar with a back action and
 * title, tints the tab indicator, then builds the pager.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.CfSupportedProjectPagerAdapter;
import com.soltalio.base.BaseActivity;

public class CfSupportedProjectActivity extends BaseActivity {

    private static final String TAG = "CfSupportedProjectActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, CfSupportedProjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_supported_project);
    }

    @Override
    public void initView() {

        setSupportActionBar(toolbar);
        // Tints the tab indicator with the same accent color the other project screens use.
        tabStrip.setIndicatorColor(ContextCompat.getColor(this, R.color.cf_accentA700));

        initBackActionBar(R.string.drawer_cf_supported_list);
        initViewPager();
    }

    private void initViewPager() {

        CfSupportedProjectPagerAdapter adapter = new CfSupportedProjectPagerAdapter(
                getSupportFragmentManager(),
                this
        );

        viewPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager's adapter, so the adapter has to be set
        // before setViewPager is called.
        tabStrip.setViewPager(viewPager);
    }
}
