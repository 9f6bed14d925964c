/*
 * Supplies two notification tabs to a pager, one for normal notifications and one for
 * crowdfunding. Each is a NotificationFragment created once in the constructor and returned by its
 * position, and the tab titles come from string resources.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import com.soltalio.R;
import com.soltalio.fragments.NotificationFragment;

import java.util.ArrayList;
import java.util.List;

public class NotificationPagerAdapter extends FragmentPagerAdapter {
    /**
     * These positions also index the fragments list, which holds the pages in the same order.
     */
    public static final int POS_NORMAL = 0;
    public static final int POS_CROWDFUNDING = 1;
    // Only the length is used, as the page count
    public static final int[] PAGE_COUNT = {
            0,
            1,
    };

    /**
     * Used only to resolve page titles.
     */
    public Context context;

    public final List<Fragment> fragments = new ArrayList<>();


    public NotificationPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context = context;
        // One fragment per page, in tab order.
        fragments.add(NotificationFragment.createNormal());
        fragments.add(NotificationFragment.createCrowdfunding());
    }

    @Override
    public int getCount() {
        // Two pages, one per PAGE_COUNT entry. The fragments list must hold at least that many
        // entries.
        return PAGE_COUNT.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null.
        switch (position) {
            case POS_NORMAL:
                return fragments.get(POS_NORMAL);
            case POS_CROWDFUNDING:
                return fragments.get(POS_CROWDFUNDING);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The normal tab is titled with the app_name string and the crowdfunding tab with
        // drawer_cf_title; other positions get no title.
        switch (position) {
            case POS_NORMAL:
                return context.getString(R.string.app_name);
            case POS_CROWDFUNDING:
                return context.getString(R.string.drawer_cf_title);
            default:
                return null;
        }
    }
}
