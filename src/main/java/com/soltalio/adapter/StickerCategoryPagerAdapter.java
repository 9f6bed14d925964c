/*
 * Gives one StickerSelectorFragment page for each SelfieStickerCategory, in list order, and uses
 * each category's drawable resource as its tab icon in a PagerSlidingTabStrip. Because this is a
 * FragmentStatePagerAdapter, a page may be destroyed and later recreated by getItem from the same
 * category.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.data.selfie.SelfieStickerCategory;
import com.soltalio.edit.fragment.StickerSelectorFragment;

import java.util.List;

public class StickerCategoryPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
    private final Context context;
    /**
     * The list is stored as given, so getCount follows any later change to it, and getItem and
     * both icon methods read it by the same position.
     */
    private final List<SelfieStickerCategory> categories;

    public StickerCategoryPagerAdapter(FragmentManager fm, Context context, List<SelfieStickerCategory> categories) {
        super(fm);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // Called again for any page that has been destroyed, so each call builds a new fragment
        // from the category at that position.
        return StickerSelectorFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getPageIconResId(int position) {
        // the tab icon is the category's drawable resource id
        return categories.get(position).getResId();
    }

    // not in the served PagerSlidingTabStrip's IconTabProvider
    public Drawable getPageIconDrawable(int position) {
        // Loads the same drawable resource whose id getPageIconResId returns, using the theme-less
        // getDrawable overload.
        return context.getResources().getDrawable(categories.get(position).getResId());
    }
}
