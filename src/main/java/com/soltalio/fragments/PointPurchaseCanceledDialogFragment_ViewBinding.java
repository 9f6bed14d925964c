/*
 * Wires the OK text of PointPurchaseCanceledDialogFragment to onCancelClick through a debounced
 * listener and keeps that view so unbind can remove the listener; no view fields are set on the
 * dialog.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseCanceledDialogFragment_ViewBinding implements Unbinder {
  public PointPurchaseCanceledDialogFragment target;

  public View view7f0906bd;

  public PointPurchaseCanceledDialogFragment_ViewBinding(
      final PointPurchaseCanceledDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onCancelClick'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call; otherwise it drops the dialog reference and detaches the listener
    // that captured it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
