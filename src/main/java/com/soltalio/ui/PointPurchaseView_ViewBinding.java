/*
 * Connects a PointPurchaseView's widget fields to views found by id under a source view, and later
 * disconnects them. The constructor looks up each of the eight views with ButterKnife's
 * required-view helper. That helper fails with an exception naming the field when an id is absent
 * or the view has another type. unbind then nulls the same fields so the view can be released.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseView_ViewBinding implements Unbinder {
  public PointPurchaseView target;

  public PointPurchaseView_ViewBinding(PointPurchaseView target) {
    // Uses the view itself as the search root, so every id must be inside the target's own
    // hierarchy.
    this(target, target);
  }

  public PointPurchaseView_ViewBinding(PointPurchaseView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
    target.txtItemPoint = Utils.findRequiredViewAsType(source, R.id.txt_item_point, "field 'txtItemPoint'", TextView.class);
    target.txtItemBonusPoint = Utils.findRequiredViewAsType(source, R.id.txt_item_bonus_point, "field 'txtItemBonusPoint'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    target.btnItemPrice = Utils.findRequiredViewAsType(source, R.id.btn_item_price, "field 'btnItemPrice'", TextView.class);
    target.txtDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.txt_discount_percentage, "field 'txtDiscountPercentage'", TextView.class);
    target.containerDiscountBalloon = Utils.findRequiredViewAsType(source, R.id.container_discount_balloon, "field 'containerDiscountBalloon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PointPurchaseView target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgItem = null;
    target.txtItemPoint = null;
    target.txtItemBonusPoint = null;
    target.txtDiscount = null;
    target.btnItemPrice = null;
    target.txtDiscountPercentage = null;
    target.containerDiscountBalloon = null;
  }
}
