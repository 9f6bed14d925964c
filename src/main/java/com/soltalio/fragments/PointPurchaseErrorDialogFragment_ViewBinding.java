/*
 * Routes clicks on the close-app text of PointPurchaseErrorDialogFragment to onCloseAppClick
 * through a debounced listener, so a quick double tap calls it once, and removes that listener on
 * unbind.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointPurchaseErrorDialogFragment_ViewBinding implements Unbinder {
  public PointPurchaseErrorDialogFragment target;

  public View view7f0905df;

  public PointPurchaseErrorDialogFragment_ViewBinding(
      final PointPurchaseErrorDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_close_app, "method 'onCloseAppClick'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAppClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first clears the target and listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
  }
}
