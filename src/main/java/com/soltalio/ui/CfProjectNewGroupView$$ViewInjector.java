package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the container and the see-all button by id, and findRequiredView throws if either is
 * missing.
 */
public class CfProjectNewGroupView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CfProjectNewGroupView target, Object source) {
    target.containerNewProject = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.container_new_project, "field 'containerNewProject'");
    target.btnSeeAll = (android.widget.TextView) finder.findRequiredView(source, R.id.btn_see_all, "field 'btnSeeAll'");
  }

  /**
   * Nulls both fields.
   */
  public static void reset(com.soltalio.ui.CfProjectNewGroupView target) {
    target.containerNewProject = null;
    target.btnSeeAll = null;
  }
}
