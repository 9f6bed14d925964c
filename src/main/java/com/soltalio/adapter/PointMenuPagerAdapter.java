/*
 * Supplies the two pages of a point menu pager: position 0 shows a StickerShopFragment titled from
 * POINT_USE, and position 1 shows a PointGetFragment titled from POINT_GET. The page count comes
 * from the length of PAGES, while getItem and getPageTitle switch on the same two constants.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.fragments.PointGetFragment;
import com.soltalio.fragments.StickerShopFragment;

/**
 * Two fixed pages. Each position constant must equal its index in PAGES.
 */
public class PointMenuPagerAdapter extends FragmentPagerAdapter {

    public static final int POS_POINT_USE = 0;
    public static final int POS_POINT_GET = 1;

    private static final int[] PAGES = {POS_POINT_USE, POS_POINT_GET};
    /**
     * Used only to look up the page titles in the string resources.
     */
    private Context context;

    public PointMenuPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // A position other than the two constants leaves this null, and null is returned.
        BaseFragment fragment = null;

        switch (position) {
            case POS_POINT_USE:
                fragment = new StickerShopFragment();
                break;
            case POS_POINT_GET:
                fragment = new PointGetFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // As in getItem, a position outside the two constants yields a null title.
        String title = null;
        switch (position) {
            case POS_POINT_USE:
                title = context.getString(R.string.POINT_USE);
                break;
            case POS_POINT_GET:
                title = context.getString(R.string.POINT_GET);
                break;
        }
        return title;
    }
}
