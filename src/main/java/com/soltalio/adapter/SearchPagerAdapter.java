/*
 * Supplies two search tabs, country and people, to a ViewPager: getItem builds a new fragment for
 * position 0 or 1, and getPageTitle returns the string for the same position.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import com.soltalio.R;
import com.soltalio.fragments.SearchCountryPageFragment;
import com.soltalio.fragments.SearchUserPageFragment;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    public static final int POS_COUNTRY = 0;
    public static final int POS_USER = 1;
    /**
     * Used only to size the pager, so getCount returns its length, which is 2.
     */
    public static final int[] PAGE_COUNT = {POS_COUNTRY, POS_USER};

    public Context context;

    public SearchPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // page's fragment, so each page is normally built once; any position other than 0 or 1
        // returns null.
        switch(position) {
            case POS_COUNTRY: return new SearchCountryPageFragment();
            case POS_USER: return new SearchUserPageFragment();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POS_COUNTRY: return context.getString(R.string.search_history_country);
            case POS_USER: return context.getString(R.string.search_history_people);
        }
        // Positions other than 0 and 1 throw IllegalArgumentException.
        throw new IllegalArgumentException("position: " + position + "is not supported.");
    }
}
