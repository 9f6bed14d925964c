/*
 * Looks up the nested PointPurchaseView by id for PointOneTimePurchaseView and sets it back to
 * null on unbind.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointOneTimePurchaseView_ViewBinding implements Unbinder {
  public PointOneTimePurchaseView target;

  public PointOneTimePurchaseView_ViewBinding(PointOneTimePurchaseView target) {
    this(target, target);
  }

  public PointOneTimePurchaseView_ViewBinding(PointOneTimePurchaseView target, View source) {
    this.target = target;

    target.pointPurchaseView = Utils.findRequiredViewAsType(source, R.id.point_purchase_view, "field 'pointPurchaseView'", PointPurchaseView.class);
  }

  @Override
  public void unbind() {
    PointOneTimePurchaseView target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointPurchaseView = null;
  }
}
