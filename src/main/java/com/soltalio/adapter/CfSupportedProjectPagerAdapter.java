/*
 * Supplies a two-page pager: the supported-activity page at position 0 and the project list at
 * position 1. Both fragments are created once in the constructor and returned from a list by
 * position, and page titles are read from string resources through the stored context.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltalio.R;
import com.soltalio.fragments.CfSupportedActivityFragment;
import com.soltalio.fragments.CfSupportedProjectFragment;

import java.util.ArrayList;
import java.util.List;

public class CfSupportedProjectPagerAdapter extends FragmentPagerAdapter {
  public static final int POS_ACTIVITY = 0;
  public static final int POS_LIST = 1;

  /**
   * Only the array's length is used, as the page count, so a new page needs an entry here and a
   * fragment added in the constructor at the matching index.
   */
  private final static int[] PAGE_COUNT = {
      POS_ACTIVITY,
      POS_LIST
  };

  private final List<Fragment> fragments = new ArrayList<>();

  private Context context;

  public CfSupportedProjectPagerAdapter(@NonNull FragmentManager fm,
                                        @NonNull Context context) {
    super(fm);
    this.context = context;

    // The insertion order must match POS_ACTIVITY and POS_LIST, because getItem indexes the list
    // by those values.
    fragments.add(CfSupportedActivityFragment.create());
    fragments.add(CfSupportedProjectFragment.create());
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case POS_ACTIVITY:
        return fragments.get(POS_ACTIVITY);
      case POS_LIST:
        return fragments.get(POS_LIST);
    }
    // Any position other than 0 or 1 gives null; getCount keeps the pager from asking for one.
    return null;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case POS_ACTIVITY:
        return context.getString(R.string.cf_supported_activity);
      case POS_LIST:
        return context.getString(R.string.cf_project);
    }
    return null;
  }

  @Override
  public int getCount() {
    return PAGE_COUNT.length;
  }
}
