/*
 * Supplies two ExtraItemPageFragment pages to a pager: profile picture frames first, then banners.
 * Both fragments are created once in the constructor with the same manage-screen flag. getItem
 * returns the prebuilt fragment for a position, and getPageTitle maps the same position constants
 * to string resources.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.Fragment;

import com.soltalio.R;
import com.soltalio.fragments.ExtraItemPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ExtraItemPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These values serve both as indices into the fragments list and as the page argument to
     * createPage, so the add order in the constructor must follow them.
     */
    public static final int POS_PROFILE_PICTURE_FRAME = 0;
    public static final int POS_BANNER = 1;

    public final List<Fragment> fragments = new ArrayList<>();
    public final Context context;

    public ExtraItemPagerAdapter(FragmentManager fm,
                                 Context context,
                                 boolean isManageScreen) {
        super(fm);
        this.context = context;
        // The fragments are built eagerly and kept in the list, so getItem returns the same
        // instance for a position each time.
        fragments.add(ExtraItemPageFragment.createPage(
                POS_PROFILE_PICTURE_FRAME, isManageScreen));
        fragments.add(ExtraItemPageFragment.createPage(
                POS_BANNER, isManageScreen));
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
        return switch (position) {
            case POS_PROFILE_PICTURE_FRAME ->
                context.getString(R.string.extra_item_profile_picture_frame);
            case POS_BANNER ->
                context.getString(R.string.extra_item_banner);
            // Any position other than 0 or 1 gets a null title.
            default -> null;
        };
    }
}
