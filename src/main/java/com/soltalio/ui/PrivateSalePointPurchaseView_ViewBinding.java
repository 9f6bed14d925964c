/*
 * Connects PrivateSalePointPurchaseView's seven widget fields to views found by id under a source
 * view and clears them again on unbind. Each lookup fails with an exception naming the field if
 * the id is missing or, for typed lookups, if the view has another class.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PrivateSalePointPurchaseView_ViewBinding implements Unbinder {
  public PrivateSalePointPurchaseView target;

  public PrivateSalePointPurchaseView_ViewBinding(PrivateSalePointPurchaseView target) {
    // The view itself is the search root.
    this(target, target);
  }

  public PrivateSalePointPurchaseView_ViewBinding(PrivateSalePointPurchaseView target, View source) {
    this.target = target;

    target.imgSaleItem = Utils.findRequiredViewAsType(source, R.id.img_sale_item, "field 'imgSaleItem'", ImageView.class);
    target.txtSaleItemName = Utils.findRequiredViewAsType(source, R.id.txt_sale_item_name, "field 'txtSaleItemName'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    target.btnSaleItemPrice = Utils.findRequiredViewAsType(source, R.id.btn_sale_item_price, "field 'btnSaleItemPrice'", TextView.class);
    target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txt_original_price, "field 'txtOriginalPrice'", TextView.class);
    // A plain lookup with no type check, because the field is declared as View.
    target.imgTriangleView = Utils.findRequiredView(source, R.id.img_triangle, "field 'imgTriangleView'");
    target.lineThrough = Utils.findRequiredViewAsType(source, R.id.line_through, "field 'lineThrough'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivateSalePointPurchaseView target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSaleItem = null;
    target.txtSaleItemName = null;
    target.txtDiscount = null;
    target.btnSaleItemPrice = null;
    target.txtOriginalPrice = null;
    target.imgTriangleView = null;
    target.lineThrough = null;
  }
}
