/*
 * Supplies the two tabs of the mobile recharge screen to a ViewPager: an order page at position 0
 * and a history page at position 1, each titled from string resources. getItem builds a new
 * fragment for a position, and getPageTitle gives its label. Both return null for any other
 * position.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.fragments.MobileRechargeHistoryFragment;
import com.soltalio.fragments.MobileRechargeOrderFragment;

public class MobileRechargePagerAdapter extends FragmentPagerAdapter {

    public static final int POS_CHAGE = 0;
    public static final int POS_CHAGE_HISTORY = 1;

    /**
     * Only the length of this array is used, as the page count, so a new tab needs its constant
     * here plus a case in both switches.
     */
    private static final int[] PAGE_COUNT = {POS_CHAGE, POS_CHAGE_HISTORY};

    private final Context context;

    public MobileRechargePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // FragmentPagerAdapter asks for a fragment here only when it has none stored for the
        // position, so this does not run on every swipe.
        switch (position) {
            case POS_CHAGE:
                fragment = MobileRechargeOrderFragment.create();
                break;
            case POS_CHAGE_HISTORY:
                fragment = MobileRechargeHistoryFragment.create();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = null;
        switch (position) {
            case POS_CHAGE:
                title = context.getString(R.string.mobile_recharge_pager_tab_order);
                break;
            case POS_CHAGE_HISTORY:
                title = context.getString(R.string.mobile_recharge_pager_tab_history);
                break;
            default:
                break;
        }
        return title;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT.length;
    }
}
