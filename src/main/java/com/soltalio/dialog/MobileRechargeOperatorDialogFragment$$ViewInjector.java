package com.soltalio.dialog;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the dialog's views by resource id and wires the click handlers. Target fields must stay
 * non-private, since they are assigned directly here.
 */
public class MobileRechargeOperatorDialogFragment$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, final com.soltalio.dialog.MobileRechargeOperatorDialogFragment target, Object source) {
  View view;
  view = finder.a(source, 2131689934, "field 'containerProviders'");
  target.containerProviders = view;
  view = finder.a(source, 2131689936, "field 'grid'");
  target.grid = (com.soltalio.ui.ExpandableHeightGridView) view;
  view = finder.a(source, 2131689940, "field 'containerError'");
  target.containerError = view;
  view = finder.a(source, 2131689942, "field 'containerLoading'");
  target.containerLoading = view;
  // This view is both stored in a field and wired to onClickCancel.
  view = finder.a(source, 2131689938, "field 'txtChangeNumber' and method 'onClickCancel'");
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
  view = finder.a(source, 2131689939, "method 'onClickEnd'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickEnd();
      }
    });
  view = finder.a(source, 2131689941, "method 'onClickTxtRetry'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtRetry();
      }
    });
  view = finder.a(source, 2131689877, "method 'onClickTxtCancel'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtCancel();
      }
    });
   }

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
