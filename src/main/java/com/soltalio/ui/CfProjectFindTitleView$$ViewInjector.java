package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the five title view fields by id.
 */
public class CfProjectFindTitleView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CfProjectFindTitleView target, Object source) {
    // Each lookup throws if its id is missing from the inflated layout, and the quoted field name
    // appears in the error.
    target.containerFeatured = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.container_featured, "field 'containerFeatured'");
    target.txtTitleContent = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_title_content, "field 'txtTitleContent'");
    target.containerCategory = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
    target.imgCategory = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_category, "field 'imgCategory'");
    target.txtTitleCategory = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_title_category, "field 'txtTitleCategory'");
  }

  /**
   * Nulls every field so the child views can be released.
   */
  public static void reset(com.soltalio.ui.CfProjectFindTitleView target) {
    target.containerFeatured = null;
    target.txtTitleContent = null;
    target.containerCategory = null;
    target.imgCategory = null;
    target.txtTitleCategory = null;
  }
}
