/*
 * First-run tutorial that builds a FirstTutorialPagerAdapter, adds one FirstTutorialFragment per
 * page, and attaches the adapter to the layout's view pager in initView, after onCreate has set
 * the content view.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.soltalio.R;
import com.soltalio.adapter.FirstTutorialPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.FirstTutorialFragment;

/**
 * First-run tutorial: the three FirstTutorialFragment pages in a pager.
 */
public class FirstTutorialActivity extends BaseActivity {
    /**
     * This constant sets how many pages the loop creates.
     */
    public static final int PAGE_COUNT = 3;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FirstTutorialActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_tutorial);
    }

    @Override
    public void initView() {
        FirstTutorialPagerAdapter adapter = new FirstTutorialPagerAdapter(getSupportFragmentManager());
        // Pages are numbered from 1, so newInstance gets 1, 2 and 3, not 0 to 2.
        for (int page = 1; page <= PAGE_COUNT; page++) {
            adapter.addPage(FirstTutorialFragment.newInstance(page));
        }
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(adapter);
    }
}
