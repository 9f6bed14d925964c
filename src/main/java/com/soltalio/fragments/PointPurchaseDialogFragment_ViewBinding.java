/*
 * Attaches debounced click listeners that send the yes text to onOkClick and the no text to
 * onCancelClick on PointPurchaseDialogFragment, and stores both views so unbind can remove the
 * listeners.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  public PointPurchaseDialogFragment target;

  public View view7f0907a6;

  public View view7f0906b4;

  public PointPurchaseDialogFragment_ViewBinding(final PointPurchaseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_yes, "method 'onOkClick'");
    view7f0907a6 = view;
    // Each listener captures the final target parameter, not the field, so it still reaches the
    // dialog after the field is nulled, until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_no, "method 'onCancelClick'");
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are cleared so the views stop referencing the dialog.
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
  }
}
