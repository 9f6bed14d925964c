package com.soltalio.dialog;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

/**
 * Binds the dialog's views by resource id and wires the click handlers. Target fields must stay
 * non-private, since they are assigned directly here.
 */
public class MobileRechargeOperatorDialogFragment_ViewBinding implements Unbinder {
  private final com.soltalio.dialog.MobileRechargeOperatorDialogFragment target;
   public MobileRechargeOperatorDialogFragment_ViewBinding(final com.soltalio.dialog.MobileRechargeOperatorDialogFragment target, View source) {
  this.target = target;
  View view;
  view = Utils.findRequiredView(source, 2131689934, "field 'containerProviders'");
  target.containerProviders = view;
  view = Utils.findRequiredView(source, 2131689936, "field 'grid'");
  target.grid = (com.soltalio.ui.ExpandableHeightGridView) view;
  view = Utils.findRequiredView(source, 2131689940, "field 'containerError'");
  target.containerError = view;
  view = Utils.findRequiredView(source, 2131689942, "field 'containerLoading'");
  target.containerLoading = view;
  // This view is both stored in a field and wired to onClickCancel.
  view = Utils.findRequiredView(source, 2131689938, "field 'txtChangeNumber' and method 'onClickCancel'");
  target.txtChangeNumber = (android.widget.TextView) view;
  // ButterKnife's debouncing listener folds rapid repeated taps into one call.
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickCancel();
      }
    });
  view = Utils.findRequiredView(source, 2131689939, "method 'onClickEnd'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickEnd();
      }
    });
  view = Utils.findRequiredView(source, 2131689941, "method 'onClickTxtRetry'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtRetry();
      }
    });
  view = Utils.findRequiredView(source, 2131689877, "method 'onClickTxtCancel'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtCancel();
      }
    });
   }

  @Override public void unbind() { reset(target); }
  /**
   * Only the fields are cleared. The click listeners stay on the views.
   */
  public static void reset(com.soltalio.dialog.MobileRechargeOperatorDialogFragment target) {
    target.containerProviders = null;
    target.grid = null;
    target.containerError = null;
    target.containerLoading = null;
    target.txtChangeNumber = null;
  }
}
