/*
 * Binds the icon, the name text and the card container of one category item to the item view's
 * fields and clears all three on unbind.
 */
package com.soltalio.ui;

import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CfCategoryItemView_ViewBinding implements Unbinder {
  private final CfCategoryItemView target;
  public CfCategoryItemView_ViewBinding(CfCategoryItemView target, View source) {
    this.target = target;
    target.iconCategory = (ImageView) Utils.findRequiredView(source, R.id.icon_category, "field 'iconCategory'");
    target.txtCategoryName = (TextView) Utils.findRequiredView(source, R.id.txt_category_name, "field 'txtCategoryName'");
    // Lookups run in order, so if the icon or the name is missing, the exception comes before the
    // card is looked up and containerCategory stays unset.
    target.containerCategory = (CardView) Utils.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(CfCategoryItemView target) {
    target.iconCategory = null;
    target.txtCategoryName = null;
    target.containerCategory = null;
  }
}
