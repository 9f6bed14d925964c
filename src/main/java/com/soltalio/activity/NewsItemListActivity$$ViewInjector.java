package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

public class NewsItemListActivity$$ViewInjector {
  /**
   * Binds the toolbar, list, loading view and ad container by resource id.
   */
  public static void inject(ButterKnife.Finder finder, final NewsItemListActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, 2131689617, "field 'toolbar'");
    target.mListView = (ListView) finder.a(source, 2131689707, "field 'mListView'");
    target.mLoading = finder.a(source, 2131689942, "field 'mLoading'");
    target.adContainer = (FrameLayout) finder.a(source, 2131689708, "field 'adContainer'");
  }

  /**
   * Nulls every bound view, which is why the load callback checks mListView before rendering.
   */
  public static void reset(NewsItemListActivity target) {
    target.toolbar = null;
    target.mListView = null;
    target.mLoading = null;
    target.adContainer = null;
  }
}
