package com.soltalio.ui;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;

public class CfCategoryGroupView$$ViewInjector {
  /**
   * The view is required, so a layout without this id fails when injected.
   */
  public static void inject(ButterKnife.Finder finder, CfCategoryGroupView target, Object source) {
    target.containerCategory = (LinearLayout) finder.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
  }

  /**
   * Clears the binding so the view is no longer held.
   */
  public static void reset(CfCategoryGroupView target) {
    target.containerCategory = null;
  }
}
