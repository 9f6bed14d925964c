/*
 * Looks up the name and price text views of a point purchase row by id and stores them in the
 * row's holder, then nulls both fields again on unbind.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PointPurchaseAdapter.ViewHolder target;

  public PointPurchaseAdapter$ViewHolder_ViewBinding(PointPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TextView.class);
    // The price field takes the view whose id is btn_item_price, cast to TextView, and fails at
    // once if that view is absent or of another type.
    target.txtItemPrice = Utils.findRequiredViewAsType(source, R.id.btn_item_price, "field 'txtItemPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PointPurchaseAdapter.ViewHolder target = this.target;
    // unbind may run only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemName = null;
    target.txtItemPrice = null;
  }
}
