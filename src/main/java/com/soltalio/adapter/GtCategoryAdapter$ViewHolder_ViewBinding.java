package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

/**
 * Only mTxtCategory is cast, so its view in the layout must be a TextView; the other two stay
 * plain Views.
 */
public class GtCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private final GtCategoryAdapter.ViewHolder target;
  public GtCategoryAdapter$ViewHolder_ViewBinding(final GtCategoryAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131689747, "field 'mRoot'");
    target.mRoot = view;
    view = Utils.findRequiredView(source, 2131689648, "field 'mTxtCategory'");
    target.mTxtCategory = (TextView) view;
    view = Utils.findRequiredView(source, 2131690328, "field 'mCheckedBackground'");
    target.mCheckedBackground = view;
  }

  @Override public void unbind() { reset(target); }

  /**
   * Nulls every field so the holder keeps no views after reset.
   */
  public static void reset(GtCategoryAdapter.ViewHolder target) {
    target.mRoot = null;
    target.mTxtCategory = null;
    target.mCheckedBackground = null;
  }
}
