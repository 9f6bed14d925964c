/*
 * Holds a list of tutorial fragments built by the caller and hands them to the pager in the order
 * they were added with addPage.
 */
package com.soltalio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.util.Log;

import java.util.ArrayList;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    static final String TAG = TutorialPagerAdapter.class.getSimpleName();

    private ArrayList<Fragment> mItems = new ArrayList<>();

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPage(Fragment fragment) {
        // The page count is read from this list, so pages added after the pager is shown change
        // getCount.
        mItems.add(fragment);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        try {
            // An index outside the list is caught and logged, and null is returned.
            fragment = mItems.get(i);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return fragment;
    }

}
