/*
 * Builds one ranking detail page per category for a ViewPager and takes the tab titles from each
 * page's category name. addAll must be called with the categories before the pager reads its
 * count, and getCurrentPosition maps a category key to a page index in that same list.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import com.soltalio.data.RankingCategory;
import com.soltalio.fragments.RankingDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailPagerAdapter extends FragmentPagerAdapter {
    public static final int POS_DEFAULT = 0;
    public Context context;
    public List<RankingDetailFragment> fragments;
    public String countryId;

    public RankingDetailPagerAdapter(FragmentManager fm, Context context, String countryId) {
        super(fm);

        this.context = context;
        this.countryId = countryId;

        fragments = new ArrayList<>();
    }

    /**
     * Each category becomes one RankingDetailFragment with the country id fixed at construction;
     * repeated calls append to the list, so calling twice with three categories gives six pages.
     */
    public void addAll(List<RankingCategory> list) {
        for(RankingCategory category : list) {
            fragments.add(RankingDetailFragment.newInstance(category, countryId));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the order given to addAll, because each one comes from the fragment's own
        // category.
        return fragments.get(position).getRankingCategory().getName();
    }

    /**
     * Returns the index of the first category whose key equals key, or POS_DEFAULT (0) when none
     * matches; for keys a, b, c and key c the result is 2. Each category key must be non-null,
     * since equals is called on it.
     */
    public int getCurrentPosition(List<RankingCategory> items, String key) {
        int result = 0;

        for (RankingCategory it : items) {
            if (it.getKey().equals(key)) {
                return result;
            }
            result++;
        }
        return POS_DEFAULT;
    }
}
