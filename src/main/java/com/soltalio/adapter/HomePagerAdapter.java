/*
 * Backs the home pager: three fixed tabs (home, explore, ranking) followed by one tab per country.
 * A country list and a map from country id to list index convert between positions and ids, with
 * INITIAL_TAB_NO as the offset. A second map remembers which CountryTab each country page opens
 * on, and FragmentStatePagerAdapter asks getItem for a new fragment whenever it needs a page.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.data.CountryTab;
import com.soltalio.fragments.CountryContentFragment;
import com.soltalio.fragments.FeedPageFragment;
import com.soltalio.fragments.FeedPageHomeFragment;
import com.soltalio.fragments.RankingFragment;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
  private Context context;

  /**
   * Maps a country id to its index in countries; the tab position is that index plus
   * INITIAL_TAB_NO.
   */
  private Map<String, Integer> countryIdxMap = new HashMap<>();
  private List<Country> countries;
  /**
   * Holds the tab last requested through addCountry for each country id, read only when that
   * country's fragment is created.
   */
  private Map<String, CountryTab> countryTabs = new HashMap<>();

  /**
   * Number of fixed tabs before the first country, and the offset subtracted from a position to
   * get a list index.
   */
  public final static int INITIAL_TAB_NO = 3;

  public static final int POS_HOME = 0;
  public static final int POS_EXPLORE = 1;
  public static final int POS_RANKING = 2;

  public HomePagerAdapter(FragmentManager fm, Context context) {
    this(fm, new ArrayList<>(), context);
  }

  /**
   * The given list is kept and later extended in place by addCountry. indexOf returns the first
   * equal element, so a duplicate country maps to its first index.
   */
  public HomePagerAdapter(FragmentManager fm, List<Country> countries, Context context) {
    super(fm);
    this.countries = countries;
    this.context = context;
    for (Country country : countries) {
      this.countryIdxMap.put(country.getId(), countries.indexOf(country));
    }
  }

  public void addCountries(List<String> countryIds) {
    for (String id : countryIds) {
      addCountry(id);
    }
  }

  /**
   * Unknown ids are ignored. A country already present keeps its index, and only its requested tab
   * is replaced, which takes effect the next time its fragment is created.
   */
  public void addCountry(String id, CountryTab tab) {
    Country country = CountryUtility.getCountry(id, context);
    if(country == null || countries == null) {
      return;
    }
    if (!countries.contains(country)) {
      countries.add(country);
      countryIdxMap.put(country.getId(), countries.indexOf(country));
    }
    countryTabs.put(country.getId(), tab);
    // FIXME: countriesをadapterにnotifyする
  }

  public void addCountry(String id) {
    addCountry(id, CountryTab.FEED);
  }

  @Override
  public Fragment getItem(int position) {
    Fragment f;
    switch (position) {
      case POS_HOME:
        f = new FeedPageHomeFragment();
        break;
      case POS_EXPLORE:
        f = FeedPageFragment.create();
        break;
      case POS_RANKING:
        f = RankingFragment.create();
        break;
      default:
        // Maps the tab position back to a list index: position 3 is countries[0].
        // The page opens on the tab last requested for its own country, else on the feed tab.
        String countryId = countries.get(position - INITIAL_TAB_NO).getId();
        f = CountryContentFragment.create(countryId, countryTabs.get(countryId) == null ? CountryTab.FEED : countryTabs.get(countryId));
    }
    return f;
  }

  /**
   * Null for the three fixed tabs; otherwise the id of the country at position minus 3.
   */
  public String getCountryId(int position) {
    switch (position) {
      case POS_HOME:
      case POS_EXPLORE:
      case POS_RANKING:
        return null;
      default:
        return countries.get(position - INITIAL_TAB_NO).getId();
    }
  }

  @Override
  public int getCount() {
    // Two countries, for example, give 5 tabs.
    return INITIAL_TAB_NO + countries.size();
  }

  @Override
  public int getPageIconResId(int position) {
    if(position == POS_HOME) {
      return R.drawable.ic_home_grey600_24dp;
    } else if(position == POS_EXPLORE) {
      return R.drawable.ic_feed_grey600_24dp;
    } else if(position == POS_RANKING) {
      return R.drawable.ic_rank_grey600_24dp;
    } else {
      return CountryUtility.getFlagResourceId(countries.get(position - INITIAL_TAB_NO).getId(), context);
    }
  }

  public int getPositionByCountryId(String countryId) {
    // An unknown id falls back to the home tab; a country at index 1 gives position 4.
    return countryIdxMap.get(countryId) == null ? POS_HOME : countryIdxMap.get(countryId) + INITIAL_TAB_NO;
  }

  public Fragment findFragmentByPosition(ViewPager viewPager, int position) {
    // instantiateItem returns the fragment the adapter still holds for that position, or creates
    // one through getItem.
    return (Fragment) instantiateItem(viewPager, position);
  }

  // not in the served PagerSlidingTabStrip's IconTabProvider
  public Drawable getPageIconDrawable(int i) {
    return null;
  }

  /**
   * Only the ranking tab returns false; every country tab returns true.
   */
  public boolean isTutorialNecessaryPage(int position) {
    switch (position) {
      case POS_HOME:
      case POS_EXPLORE:
        return true;
      case POS_RANKING:
        return false;
      default:
        return true;
    }
  }
}
