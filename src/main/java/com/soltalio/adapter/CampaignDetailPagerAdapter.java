/*
 * Serves a caller-built list of fragments to a ViewPager, keeping them in insertion order, and
 * derives each tab title from the fragment's class rather than from its position.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.data.Campaign;
import com.soltalio.fragments.CampaignPostsFragment;
import com.soltalio.fragments.CampaignRulesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Campaign detail tabs (rules, posts, ranking) in the order the caller adds them. Each tab is
 * titled by the kind of its page.
 */
public class CampaignDetailPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public Campaign campaign;

    /**
     * Tab order is insertion order, and getItem hands back these same instances instead of
     * creating new ones.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public CampaignDetailPagerAdapter(FragmentManager manager, Context context, Campaign campaign) {
        super(manager);
        this.context = context;
        this.campaign = campaign;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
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
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        Fragment fragment = fragments.get(position);
        // Any fragment that is neither rules nor posts gets the ranking title. For example, adding
        // rules, posts and one other fragment gives the titles rules, posts, ranking.
        if (fragment instanceof CampaignRulesFragment) {
            return context.getString(R.string.campaign_rules);
        } else if (fragment instanceof CampaignPostsFragment) {
            return context.getString(R.string.campaign_posts);
        }
        return context.getString(R.string.campaign_ranking);
    }
}
