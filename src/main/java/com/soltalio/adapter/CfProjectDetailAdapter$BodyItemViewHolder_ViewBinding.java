/*
 * Finds the see-more button in a body row by id and stores it on the holder. unbind clears it and
 * may run only once; a second call throws IllegalStateException.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CfProjectDetailAdapter$BodyItemViewHolder_ViewBinding implements Unbinder {
  public CfProjectDetailAdapter.BodyItemViewHolder target;

  public CfProjectDetailAdapter$BodyItemViewHolder_ViewBinding(CfProjectDetailAdapter.BodyItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated layout lacks btn_see_more or that view is not a TextView.
    target.seeMoreButton = Utils.findRequiredViewAsType(source, R.id.btn_see_more, "field 'seeMoreButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.BodyItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreButton = null;
  }
}
