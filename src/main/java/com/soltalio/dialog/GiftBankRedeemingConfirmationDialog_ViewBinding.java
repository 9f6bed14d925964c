/*
 * Connects GiftBankRedeemingConfirmationDialog's description field and its single click handler to
 * the inflated layout, and undoes that on unbind. Both the Cancel and OK views get debouncing
 * listeners that pass the clicked view to the same onClick. unbind works once, then throws
 * IllegalStateException.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftBankRedeemingConfirmationDialog_ViewBinding implements Unbinder {
  public GiftBankRedeemingConfirmationDialog target;

  public View txtCancelView;

  public View txtOkView;

  public GiftBankRedeemingConfirmationDialog_ViewBinding(
      final GiftBankRedeemingConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no TextView with this id, so the layout and the field must stay in
    // step.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    txtCancelView = view;
    // Passing p0 on is what lets onClick tell Cancel from OK by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClick'");
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftBankRedeemingConfirmationDialog target = this.target;
    // A second unbind fails fast, because the fields and listeners are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
