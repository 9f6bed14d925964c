/*
 * Finds the categories list in the source, casts it to ListView and assigns it to the dialog
 * fragment's listView field. unbind later clears that field through reset, so fragment code that
 * runs after unbind sees listView as null.
 */
package com.soltalio.fragments;

import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds the category list view from the inflated layout.
 */
public class FeedCategoriesListDialogFragment_ViewBinding implements Unbinder {
  private final FeedCategoriesListDialogFragment target;
  public FeedCategoriesListDialogFragment_ViewBinding(FeedCategoriesListDialogFragment target, View source) {
    this.target = target;
    target.listView = (ListView) Utils.findRequiredView(source, R.id.feed_categories_list, "field 'listView'");
  }

  /**
   * Nulls the bound list view.
   */
  public static void reset(FeedCategoriesListDialogFragment target) {
    target.listView = null;
  }
  @Override public void unbind() { reset(target); }
}
