/*
 * Binds the new-project group's container and its see-all text button to its fields and clears
 * both on unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfProjectNewGroupView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.CfProjectNewGroupView target;
  public CfProjectNewGroupView_ViewBinding(final com.soltalio.ui.CfProjectNewGroupView target, View source) { this.target = target;
    target.containerNewProject = (android.widget.LinearLayout) Utils.findRequiredView(source, R.id.container_new_project, "field 'containerNewProject'");
    // Only the reference to btnSeeAll is stored; this binding attaches no click listener to it.
    target.btnSeeAll = (android.widget.TextView) Utils.findRequiredView(source, R.id.btn_see_all, "field 'btnSeeAll'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.CfProjectNewGroupView target) {
    target.containerNewProject = null;
    target.btnSeeAll = null;
  }
}
