/*
 * Pages one category-projects fragment per category in a view pager. addAll stores the category
 * list and appends a fragment built from each category. The page count and the pages come from the
 * fragment list alone, so setCategories changes the stored list without adding or removing pages.
 */
package com.soltalio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.data.CfCategory;
import com.soltalio.fragments.CfCategoryProjectsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CfCategoryDetailPagerAdapter extends FragmentPagerAdapter {
    @SuppressWarnings("unchecked")
    public final List<CfCategory> getCategories() {
        return (List<CfCategory>) categories;
    }

    public final void setCategories(List<? extends CfCategory> categories) {
        this.categories = categories;
    }

    public List<? extends CfCategory> categories;
    public List<CfCategoryProjectsFragment> fragments;

    public CfCategoryDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        fragments = new ArrayList<>();

        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title.
        return null;
    }

    public final void addAll(List<? extends CfCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");

        this.categories = categories;

        // Fragments are appended, so calling addAll twice keeps the pages from the first call as
        // well.
        for (CfCategory category : categories) {
            fragments.add(CfCategoryProjectsFragment.Companion.create(category));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
