/*
 * Binds the single category text view of a FeedCategoryListAdapter.ViewHolder by id and clears it
 * on unbind, which is allowed only once.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedCategoryListAdapter.ViewHolder target;

  public FeedCategoryListAdapter$ViewHolder_ViewBinding(FeedCategoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This lookup is required, so a layout without txt_category or with a non-TextView there makes
    // construction throw.
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedCategoryListAdapter.ViewHolder target = this.target;
    // The null target shows the binding was already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategory = null;
  }
}
