package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;

/**
 * Only mTxtCategory is cast, so its view in the layout must be a TextView; the other two stay
 * plain Views.
 */
public class GtCategoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final GtCategoryAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.a(source, 2131689747, "field 'mRoot'");
    target.mRoot = view;
    view = finder.a(source, 2131689648, "field 'mTxtCategory'");
    target.mTxtCategory = (TextView) view;
    view = finder.a(source, 2131690328, "field 'mCheckedBackground'");
    target.mCheckedBackground = view;
  }

  /**
   * Nulls every field so the holder keeps no views after reset.
   */
  public static void reset(GtCategoryAdapter$ViewHolder target) {
    target.mRoot = null;
    target.mTxtCategory = null;
    target.mCheckedBackground = null;
  }
}
