/*
 * Binds the three sub-views of the project finding header (the new-project group, the category
 * group and the title) to its fields and clears them on unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfProjectFindHeaderView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.CfProjectFindHeaderView target;
  public CfProjectFindHeaderView_ViewBinding(final com.soltalio.ui.CfProjectFindHeaderView target, View source) { this.target = target;
    // Each cast expects the inflated layout to hold this exact view class at the id; a different
    // class there fails with a ClassCastException rather than the lookup's own exception.
    target.cfProjectNewGroupView = (com.soltalio.ui.CfProjectNewGroupView) Utils.findRequiredView(source, R.id.cf_project_new_group_view, "field 'cfProjectNewGroupView'");
    target.cfCategoryGroupView = (com.soltalio.ui.CfCategoryGroupView) Utils.findRequiredView(source, R.id.cf_category_group_view, "field 'cfCategoryGroupView'");
    target.cfProjectFindTitleView = (com.soltalio.ui.CfProjectFindTitleView) Utils.findRequiredView(source, R.id.cf_project_find_title_view, "field 'cfProjectFindTitleView'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.CfProjectFindHeaderView target) {
    target.cfProjectNewGroupView = null;
    target.cfCategoryGroupView = null;
    target.cfProjectFindTitleView = null;
  }
}
