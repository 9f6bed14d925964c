/*
 * Builds one ranking page per country: the current country first, then the cached want-to-go
 * countries without it. The page fragment, the country id and the tab's flag icon for a position
 * are all read from the same id list.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.fragments.RankingFragment;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;
import java.util.List;

public class CountryRankingPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

  private final List<String> countryIds = new ArrayList<>();
  private Context context;

  /**
   * currentCountryId may be null and is still placed at position 0. remove drops only the first
   * equal entry, so a want-to-go list of [X, X, Y] with current X gives pages X, X, Y.
   */
  public CountryRankingPagerAdapter(FragmentManager fm, Context context, @Nullable String currentCountryId) {
    super(fm);
    this.context = context;
    this.countryIds.add(currentCountryId);
    List<String> wantToGoCountryIds = CountryUtility.getWantToGoCountryIdsWithCache(context);
    wantToGoCountryIds.remove(currentCountryId);
    this.countryIds.addAll(wantToGoCountryIds);
  }

  @Override
  public Fragment getItem(int position) {
    // Builds a new RankingFragment; FragmentPagerAdapter calls getItem only when it holds no
    // fragment for that position.
    return RankingFragment.create(countryIds.get(position));
  }

  public String getCountryId(int position) {
    return countryIds.get(position);
  }

  @Override
  public int getCount() {
    return countryIds.size();
  }

  @Override
  public int getPageIconResId(int index) {
    return CountryUtility.getFlagResourceId(countryIds.get(index), context);
  }

  // not in the served PagerSlidingTabStrip's IconTabProvider
  public Drawable getPageIconDrawable(int index) {
    return null;
  }
}
