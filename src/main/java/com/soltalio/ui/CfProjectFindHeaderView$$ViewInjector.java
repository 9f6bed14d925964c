package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the header's three fields to views found under source.
 */
public class CfProjectFindHeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CfProjectFindHeaderView target, Object source) {
    // findRequiredView throws if the id is missing, and a view of another class fails the cast.
    target.cfProjectNewGroupView = (com.soltalio.ui.CfProjectNewGroupView) finder.findRequiredView(source, R.id.cf_project_new_group_view, "field 'cfProjectNewGroupView'");
    target.cfCategoryGroupView = (com.soltalio.ui.CfCategoryGroupView) finder.findRequiredView(source, R.id.cf_category_group_view, "field 'cfCategoryGroupView'");
    target.cfProjectFindTitleView = (com.soltalio.ui.CfProjectFindTitleView) finder.findRequiredView(source, R.id.cf_project_find_title_view, "field 'cfProjectFindTitleView'");
  }

  /**
   * Nulls every field so the header no longer holds its child views.
   */
  public static void reset(com.soltalio.ui.CfProjectFindHeaderView target) {
    target.cfProjectNewGroupView = null;
    target.cfCategoryGroupView = null;
    target.cfProjectFindTitleView = null;
  }
}
