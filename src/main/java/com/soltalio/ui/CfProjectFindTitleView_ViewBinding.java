/*
 * Binds the two containers, the two title texts and the category image of the project finding
 * title view and clears all five on unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfProjectFindTitleView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.CfProjectFindTitleView target;
  public CfProjectFindTitleView_ViewBinding(final com.soltalio.ui.CfProjectFindTitleView target, View source) { this.target = target;
    // Fields are filled in order; a missing id throws before later fields are set, and those
    // fields stay null.
    target.containerFeatured = (android.widget.LinearLayout) Utils.findRequiredView(source, R.id.container_featured, "field 'containerFeatured'");
    target.txtTitleContent = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_title_content, "field 'txtTitleContent'");
    target.containerCategory = (android.widget.LinearLayout) Utils.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
    target.imgCategory = (android.widget.ImageView) Utils.findRequiredView(source, R.id.img_category, "field 'imgCategory'");
    target.txtTitleCategory = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_title_category, "field 'txtTitleCategory'");
  }

  @Override public void unbind() { reset(target); }

  /**
   * Clears the fields in the order they were bound; after this the target must not use them until
   * it is bound again.
   */
  public static void reset(com.soltalio.ui.CfProjectFindTitleView target) {
    target.containerFeatured = null;
    target.txtTitleContent = null;
    target.containerCategory = null;
    target.imgCategory = null;
    target.txtTitleCategory = null;
  }
}
