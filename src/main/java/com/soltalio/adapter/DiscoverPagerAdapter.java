/*
 * Supplies the pages of a swipeable discover screen: one fragment per feed category, plus one
 * trailing page created without a category.
 */
package com.soltalio.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.soltalio.data.FeedCategory;
import com.soltalio.fragments.DiscoverPageFragment;

import java.util.List;

public final class DiscoverPagerAdapter extends FragmentStateAdapter {

  public final List<FeedCategory> categories;

  @Override
  public Fragment createFragment(int position) {
    // Example: with three categories, positions 0 to 2 build category pages and position 3 builds
    // the plain fragment.
    return position < this.categories.size()
        ? DiscoverPageFragment.Companion.create(this.categories.get(position))
        : new DiscoverPageFragment();
  }

  // One extra page after the categories, created without a category.
  @Override
  public int getItemCount() {
    return this.categories.size() + 1;
  }

  public DiscoverPagerAdapter(FragmentActivity fa, List<? extends FeedCategory> categories) {
    super(fa);
    Intrinsics.checkNotNullParameter(fa, "fa");
    Intrinsics.checkNotNullParameter(categories, "categories");
    // The wildcard list is stored under the concrete element type; the adapter only reads from it.
    this.categories = (List<FeedCategory>) categories;
  }
}
