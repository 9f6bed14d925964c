/*
 * Binds a redeem-point item's fixed-point text, point input, input container and gem button to its
 * fields. unbind delegates to reset, which nulls them.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GiftBankRedeemingPointItemView_ViewBinding implements Unbinder {
  private final GiftBankRedeemingPointItemView target;
  public GiftBankRedeemingPointItemView_ViewBinding(final com.soltalio.ui.GiftBankRedeemingPointItemView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.txt_fixed_point, "field 'txtFixedPoint'");
    target.txtFixedPoint = (android.widget.TextView) view;
    view = Utils.findRequiredView(source, R.id.edit_point, "field 'editPoint'");
    // editPoint has to be an EditText. The binding only stores it and attaches no input listener.
    target.editPoint = (android.widget.EditText) view;
    view = Utils.findRequiredView(source, R.id.point_input_container, "field 'pointInputContainer'");
    target.pointInputContainer = (android.widget.LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.btn_gem, "field 'btnGem'");
    // btnGem is stored as a GemButtonView with no click handler attached by this binding.
    target.btnGem = (com.soltalio.ui.GemButtonView) view;
  }

  /**
   * unbind only calls reset, so repeated calls set the same fields to null again.
   */
  @Override public void unbind() { reset(target); }

  /**
   * Clears all four view fields.
   */
  public static void reset(com.soltalio.ui.GiftBankRedeemingPointItemView target) {
    target.txtFixedPoint = null;
    target.editPoint = null;
    target.pointInputContainer = null;
    target.btnGem = null;
  }
}
