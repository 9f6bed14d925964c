/*
 * Hosts the search pages in a ViewPager under a tab strip, with one SearchActionBar above them,
 * and opens on the page the caller asks for. initView wires the pager to the tabs and looks up the
 * bar, which the pages then reach through getSearchActionBar.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.SearchPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.ui.SearchActionBar;

/**
 * Search screen: one search bar over the country and user tabs (SearchPagerAdapter positions).
 * The pages listen to the bar through getSearchActionBar().
 */
public class SearchMainActivity extends BaseActivity {
    /**
     * Intent key for the starting page index; when it is absent, the country page is shown.
     */
    public static final String EXTRA_POSITION = "extra_position";

    private SearchActionBar searchActionBar;

    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, SearchMainActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initBackActionBar();
        searchActionBar = (SearchActionBar) findViewById(R.id.search_action_bar);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager(), this));
        ((PagerSlidingTabStrip) findViewById(R.id.tab_strip)).setViewPager(viewPager);
        // Selected after the tab strip is attached, so the strip marks the chosen tab; a missing
        // extra falls back to POS_COUNTRY.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, SearchPagerAdapter.POS_COUNTRY));
    }

    /**
     * Returns null until initView has run, because the field is only assigned there.
     */
    public SearchActionBar getSearchActionBar() {
        return searchActionBar;
    }
}
