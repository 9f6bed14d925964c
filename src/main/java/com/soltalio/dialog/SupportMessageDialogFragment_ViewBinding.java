/*
 * Connects SupportMessageDialogFragment's fields to views found under a given root view and routes
 * taps on the OK view to onClickBtnOk. unbind reverses this by clearing the fields and the
 * listener. Every lookup is required, so a missing id or a wrong view type fails at bind time.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;

public class SupportMessageDialogFragment_ViewBinding implements Unbinder {
  public SupportMessageDialogFragment target;

  public View view7f0906bd;

  @UiThread
  public SupportMessageDialogFragment_ViewBinding(final SupportMessageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClickBtnOk'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    // The OK view is kept in a field so that unbind can detach its listener later.
    view7f0906bd = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not run onClickBtnOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOk();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SupportMessageDialogFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.txtOk = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
