package com.soltalio.fragments;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.soltalio.R;

public class GtItemListFragment$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.fragments.GtItemListFragment target, Object source) {
    target.mListview = (ListView) finder.a(source, R.id.listview, "field 'mListview'");
    target.mLoading = (FrameLayout) finder.a(source, R.id.loading, "field 'mLoading'");
    target.mTxtEmpty = (TextView) finder.a(source, R.id.txt_empty, "field 'mTxtEmpty'");
  }

  /**
   * Nulling the views lets the mLoading check in GtItemListFragment's load callback see that the
   * view is no longer bound.
   */
  public static void reset(com.soltalio.fragments.GtItemListFragment target) {
    target.mListview = null;
    target.mLoading = null;
    target.mTxtEmpty = null;
  }
}
