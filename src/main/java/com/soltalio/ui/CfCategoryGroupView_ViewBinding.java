/*
 * Binds the category group's LinearLayout container to its view field and clears it on unbind; a
 * missing container id throws, and the message names the field.
 */
package com.soltalio.ui;

import android.widget.LinearLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfCategoryGroupView_ViewBinding implements Unbinder {
  private final CfCategoryGroupView target;
  public CfCategoryGroupView_ViewBinding(CfCategoryGroupView target, View source) {
    this.target = target;
    target.containerCategory = (LinearLayout) Utils.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(CfCategoryGroupView target) {
    target.containerCategory = null;
  }
}
