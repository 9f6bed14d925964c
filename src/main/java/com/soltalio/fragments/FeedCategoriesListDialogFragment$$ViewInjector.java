package com.soltalio.fragments;

import android.widget.ListView;

import butterknife.ButterKnife$Finder;

/**
 * Binds the category list view from the inflated layout.
 */
public class FeedCategoriesListDialogFragment$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, FeedCategoriesListDialogFragment target, Object source) {
    target.listView = (ListView) finder.a(source, 2131689909, "field 'listView'");
  }

  /**
   * Nulls the bound list view.
   */
  public static void reset(FeedCategoriesListDialogFragment target) {
    target.listView = null;
  }
}
