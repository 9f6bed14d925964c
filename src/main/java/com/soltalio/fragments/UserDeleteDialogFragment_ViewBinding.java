/*
 * Used by ButterKnife.bind to connect the two buttons of the user-delete layout to
 * UserDeleteDialogFragment's click handlers. The constructor looks up each required view, keeps
 * it, and installs a debouncing listener that forwards clicks to the target. unbind clears the
 * target and detaches both listeners, and may run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDeleteDialogFragment_ViewBinding implements Unbinder {
  public UserDeleteDialogFragment target;

  public View view7f090122;

  public View view7f090123;

  public UserDeleteDialogFragment_ViewBinding(final UserDeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_user_delete, "method 'onClickBtnUserDelete'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnUserDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_delete_cancel, "method 'onClickCancel'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
