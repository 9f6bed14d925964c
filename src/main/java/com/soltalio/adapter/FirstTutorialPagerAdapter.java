/*
 * Holds tutorial pages as fragments, in the order they are added through addPage, and serves them
 * to a fragment pager by index.
 */
package com.soltalio.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FirstTutorialPagerAdapter extends FragmentPagerAdapter {

    public static final String TAG = FirstTutorialPagerAdapter.class.getSimpleName();

    /**
     * The list order is the page order; getCount and getItem read it directly.
     */
    public ArrayList<Fragment> items;

    public FirstTutorialPagerAdapter(FragmentManager fm) {
        super(fm);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range index, or any other failure, is logged and returns null instead of
        // throwing.
        try {
            return items.get(position);
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            return null;
        }
    }

    /**
     * Appends only; it makes no notify call, so pages are normally added before the pager first
     * reads the count.
     */
    public void addPage(Fragment fragment) {
        items.add(fragment);
    }
}
