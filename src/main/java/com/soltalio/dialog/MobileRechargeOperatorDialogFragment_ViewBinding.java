/*
 * Wires a MobileRechargeOperatorDialogFragment to its inflated layout. The constructor looks up
 * each required view in source by id, stores five of them in the fragment's fields and routes
 * clicks on four views to the fragment's handlers through debounced listeners. unbind calls reset,
 * which nulls those five fields. The fields stay null until the constructor has run.
 */
package com.soltalio.dialog;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class MobileRechargeOperatorDialogFragment_ViewBinding implements Unbinder {
  private final com.soltalio.dialog.MobileRechargeOperatorDialogFragment target;
   public MobileRechargeOperatorDialogFragment_ViewBinding(final com.soltalio.dialog.MobileRechargeOperatorDialogFragment target, View source) {
  this.target = target;
  View view;
  // findRequiredView throws if the id is absent from source, so a layout missing any of these ids
  // fails during binding rather than later through a null field.
  view = Utils.findRequiredView(source, R.id.container_provider, "field 'containerProviders'");
  target.containerProviders = view;
  view = Utils.findRequiredView(source, R.id.grid, "field 'grid'");
  // The cast throws if the layout places a view under grid that is not an
  // ExpandableHeightGridView.
  target.grid = (com.soltalio.ui.ExpandableHeightGridView) view;
  view = Utils.findRequiredView(source, R.id.container_error, "field 'containerError'");
  target.containerError = view;
  view = Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
  target.containerLoading = view;
  // A single lookup serves as both the txtChangeNumber field and the view that calls
  // onClickCancel, so the handler fires for taps on exactly that stored view.
  view = Utils.findRequiredView(source, R.id.txt_cancel_change_number, "field 'txtChangeNumber' and method 'onClickCancel'");
  target.txtChangeNumber = (android.widget.TextView) view;
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickCancel();
      }
    });
  // txt_done, txt_retry and txt_cancel are bound only to handlers and are never stored, so reset
  // has nothing of theirs to clear.
  view = Utils.findRequiredView(source, R.id.txt_done, "method 'onClickEnd'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickEnd();
      }
    });
  view = Utils.findRequiredView(source, R.id.txt_retry, "method 'onClickTxtRetry'");
  view.setOnClickListener(
    new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtRetry();
      }
    });
  view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickTxtCancel'");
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
   * Delegates to reset; a second call only repeats the null assignments.
   */
  @Override public void unbind() { reset(target); }
  public static void reset(com.soltalio.dialog.MobileRechargeOperatorDialogFragment target) {
    target.containerProviders = null;
    target.grid = null;
    target.containerError = null;
    target.containerLoading = null;
    target.txtChangeNumber = null;
  }
}
