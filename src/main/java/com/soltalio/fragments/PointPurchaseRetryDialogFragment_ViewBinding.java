/*
 * Binds the OK text of PointPurchaseRetryDialogFragment to onCloseOk with a debounced listener;
 * unbind detaches it and clears the dialog reference.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseRetryDialogFragment_ViewBinding implements Unbinder {
  public PointPurchaseRetryDialogFragment target;

  public View view7f0906bd;

  public PointPurchaseRetryDialogFragment_ViewBinding(
      final PointPurchaseRetryDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onCloseOk'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOk();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
