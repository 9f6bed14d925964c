/*
 * Connects DatePickerDialogFragment to its inflated layout. The constructor looks up the picker
 * and title views, assigns them to the fragment, and wires the cancel and OK views to the
 * fragment's click handlers. unbind reverses this, clearing the fragment's view fields and the
 * listeners so the views no longer call back into it.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class DatePickerDialogFragment_ViewBinding implements Unbinder {
  public DatePickerDialogFragment target;

  public View txtCancelView;

  public View txtOkView;

  public DatePickerDialogFragment_ViewBinding(final DatePickerDialogFragment target, View source) {
    this.target = target;

    View view;
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The cancel and OK views are kept in fields only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickBtnCancel'");
    txtCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerDialogFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.txtTitle = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
