/*
 * Attaches the logout dialog's two button listeners, routing logout to onClickLogout and cancel to
 * onClickCancel, and keeps both views so that unbind can remove the listeners. No views are stored
 * on the dialog fragment itself, so unbind only clears these references; a second unbind throws
 * IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class SettingsLogoutDialogFragment_ViewBinding implements Unbinder {
  public SettingsLogoutDialogFragment target;

  public View view7f090410;
  public View view7f090131;

  public SettingsLogoutDialogFragment_ViewBinding(final SettingsLogoutDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the layout has no logout id, so the dialog's layout must define both ids.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsLogoutDialogFragment target = this.target;
    // The target is cleared before the listeners are removed, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
