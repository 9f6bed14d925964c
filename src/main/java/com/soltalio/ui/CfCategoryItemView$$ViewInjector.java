package com.soltalio.ui;

import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class CfCategoryItemView$$ViewInjector {
  /**
   * All three views are required, so inflating a layout that lacks any of these ids fails here.
   */
  public static void inject(ButterKnife.Finder finder, CfCategoryItemView target, Object source) {
    target.iconCategory = (ImageView) finder.findRequiredView(source, R.id.icon_category, "field 'iconCategory'");
    target.txtCategoryName = (TextView) finder.findRequiredView(source, R.id.txt_category_name, "field 'txtCategoryName'");
    target.containerCategory = (CardView) finder.findRequiredView(source, R.id.container_category, "field 'containerCategory'");
  }

  /**
   * Nulls every bound field, after which the view must be injected again before use.
   */
  public static void reset(CfCategoryItemView target) {
    target.iconCategory = null;
    target.txtCategoryName = null;
    target.containerCategory = null;
  }
}
