/*
 * Supplies the two tabs of a friends screen, the following list at position 0 and the followers
 * list at position 1, both for the same owner. The fragments are created once in the constructor
 * and kept in fragments, so getItem returns the same instance for a position on every call, while
 * getPageTitle reads the tab labels from string resources.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.fragments.FriendListFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendListPagerAdapter extends FragmentPagerAdapter {

    public static final int POS_FOLLOWING = 0;
    public static final int POS_FOLLOWERS = 1;

    public Context context;

    public final List<FriendListFragment> fragments = new ArrayList<>();

    public FriendListPagerAdapter(FragmentManager supportFragmentManager, Context context, User owner) {
        super(supportFragmentManager);
        this.context = context;
        // Inserting at index 1 needs index 0 filled first, so these two adds must stay in this
        // order for list positions to match the POS_ constants.
        fragments.add((POS_FOLLOWING), FriendListFragment.createFollowing(owner));
        fragments.add((POS_FOLLOWERS), FriendListFragment.createFollowers(owner));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POS_FOLLOWING: {
                return context.getString(R.string.friends_following);
            }
            case POS_FOLLOWERS: {
                return context.getString(R.string.friends_followers);
            }
            default: {
                // Any position other than the two tabs has no title.
                return null;
            }
        }
    }

    @Override
    public FriendListFragment getItem(int position) {
        return fragments.get(position);
    }
}
