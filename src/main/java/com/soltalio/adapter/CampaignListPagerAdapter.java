/*
 * Gives a ViewPager three fixed campaign list pages, one per Campaign.Status, built once in the
 * constructor, and titles them by position through the POS_ constants.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.data.Campaign;
import com.soltalio.fragments.CampaignListItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Campaign list tabs, one CampaignListItemFragment per status: in session, upcoming, finished.
 */
public class CampaignListPagerAdapter extends FragmentPagerAdapter {
    /**
     * These positions double as indexes into fragments, so POS_IN_SESSION (0) names the first page
     * added and POS_FINISHED (2) the last.
     */
    public static final int POS_IN_SESSION = 0;
    public static final int POS_UPCOMING = 1;
    public static final int POS_FINISHED = 2;

    public Context context;

    /**
     * Nothing here adds to this list after the constructor, so getCount returns 3 and getItem
     * returns the same three instances.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public CampaignListPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context = context;
        // The insertion order must match the POS_ constants.
        fragments.add(CampaignListItemFragment.create(Campaign.Status.IN_SESSION));
        fragments.add(CampaignListItemFragment.create(Campaign.Status.UPCOMING));
        fragments.add(CampaignListItemFragment.create(Campaign.Status.FINISHED));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 1 yields the upcoming title, while any position outside 0 to 2 falls through to
        // null.
        switch (position) {
            case POS_IN_SESSION:
                return context.getString(R.string.campaign_in_session);
            case POS_UPCOMING:
                return context.getString(R.string.campaign_upcoming);
            case POS_FINISHED:
                return context.getString(R.string.campaign_finished);
            default:
                return null;
        }
    }
}
