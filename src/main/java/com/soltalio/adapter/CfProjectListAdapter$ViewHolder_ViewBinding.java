/*
 * Links the one custom project item in a project list row to its holder field and releases it
 * again. The constructor throws if the view with that id is missing or has the wrong type, and
 * unbind nulls the field.
 */
package com.soltalio.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedProjectItem;

public class CfProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CfProjectListAdapter.ViewHolder target;

  public CfProjectListAdapter$ViewHolder_ViewBinding(CfProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cfSupportedProjectItem = Utils.findRequiredViewAsType(source, R.id.cf_supported_project_item, "field 'cfSupportedProjectItem'", CfSupportedProjectItem.class);
  }

  @Override
  public void unbind() {
    CfProjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cfSupportedProjectItem = null;
  }
}
