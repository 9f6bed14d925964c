/*
 * Provides the three tabs of a thread category picker, each a TimelineThreadCategorySelectFragment
 * of a different type, with titles taken from string resources. The constructor builds all three
 * fragments up front, in the order post-only, campaign, dream country. The POS_ constants double
 * as indexes into that list, so the constant values and the add order must stay in step.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import com.soltalio.R;
import com.soltalio.fragments.TimelineThreadCategorySelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Timelineスレッドカテゴリ一覧のViewPagerAdapterの動作定義
 */
public class TimelineThreadCategoryPagerAdapter extends FragmentPagerAdapter {
    public static final int POS_POST_ONLY = 0;
    public static final int POS_CAMPAIGN = 1;
    public static final int POS_DREAM_COUNTRY = 2;
    /**
     * Only its length is read, as the page count. Adding a page means adding a constant here, a
     * fragment in the constructor, and a case in both switches.
     */
    public static final int[] PAGE_COUNT = new int[]{POS_POST_ONLY, POS_CAMPAIGN, POS_DREAM_COUNTRY};

    public final List<Fragment> fragments = new ArrayList<>();
    public Context context;

    public TimelineThreadCategoryPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragments.add(TimelineThreadCategorySelectFragment.createPostOnlyType());
        this.fragments.add(TimelineThreadCategorySelectFragment.createCampaignType());
        this.fragments.add(TimelineThreadCategorySelectFragment.createDreamCountryType());
    }

    @Override
    public int getCount() {
        return PAGE_COUNT.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position returns the fragment at the same index. A position outside 0 to 2 gets
        // null.
        switch (position) {
            case POS_POST_ONLY:
                return this.fragments.get(POS_POST_ONLY);
            case POS_CAMPAIGN:
                return this.fragments.get(POS_CAMPAIGN);
            case POS_DREAM_COUNTRY:
                return this.fragments.get(POS_DREAM_COUNTRY);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POS_POST_ONLY:
                return this.context.getString(R.string.timeline_thread_category_detail_title);
            case POS_CAMPAIGN:
                return this.context.getString(R.string.campaign_title);
            case POS_DREAM_COUNTRY:
                return this.context.getString(R.string.timeline_thread_category_title_dream_country);
            default:
                return null;
        }
    }
}
