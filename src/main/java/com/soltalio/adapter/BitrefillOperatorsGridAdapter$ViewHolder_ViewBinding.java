/*
 * Binds the image, label and container views of one operator grid cell onto
 * BitrefillOperatorsGridAdapter.ViewHolder and drops them again on unbind.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Assigns the operator cell's three views on the holder. unbind nulls them.
 */
public class BitrefillOperatorsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BitrefillOperatorsGridAdapter.ViewHolder target;

  public BitrefillOperatorsGridAdapter$ViewHolder_ViewBinding(BitrefillOperatorsGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the stated class.
    target.imgOperator = Utils.findRequiredViewAsType(source, R.id.imgOperator, "field 'imgOperator'", ImageView.class);
    target.txtOperator = Utils.findRequiredViewAsType(source, R.id.txtOperator, "field 'txtOperator'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BitrefillOperatorsGridAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOperator = null;
    target.txtOperator = null;
    target.layoutItem = null;
  }
}
