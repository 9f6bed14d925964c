/*
 * Binds one category row into its view holder. The row root, the category text and a checked-state
 * background view are stored by id, and unbind nulls all three. The root and background stay plain
 * Views; only the text is cast to TextView.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private final GtCategoryAdapter.ViewHolder target;
  public GtCategoryAdapter$ViewHolder_ViewBinding(final GtCategoryAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    // Lookups search only within source, the view passed in with the holder. If any of the three
    // ids is missing, construction throws with the field name.
    view = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = view;
    view = Utils.findRequiredView(source, R.id.txt_category, "field 'mTxtCategory'");
    target.mTxtCategory = (TextView) view;
    view = Utils.findRequiredView(source, R.id.checked_background, "field 'mCheckedBackground'");
    target.mCheckedBackground = view;
  }

  @Override public void unbind() { reset(target); }

  public static void reset(GtCategoryAdapter.ViewHolder target) {
    target.mRoot = null;
    target.mTxtCategory = null;
    target.mCheckedBackground = null;
  }
}
