/*
 * Pages a list of fragments in a ViewPager; the page count follows the list size, and each
 * position returns the fragment stored at that index.
 */
package com.soltalio.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PremiumFeaturePagerAdapter extends FragmentPagerAdapter {
    public static final String TAG = PremiumFeaturePagerAdapter.class.getSimpleName();
    /**
     * addPage does not call notifyDataSetChanged, so pages added after the pager is attached need
     * that call from the caller.
     */
    public ArrayList<Fragment> items = new ArrayList<>();

    public PremiumFeaturePagerAdapter(FragmentManager fm) {
        super(fm);

    }

    public void addPage(Fragment fragment) {
        items.add(fragment);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // An index out of range is caught and logged, and null is returned instead of throwing.
        try {
            fragment = items.get(i);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return fragment;
    }
}
