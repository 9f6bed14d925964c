/*
 * Binds YearPickerDialogFragment's picker and title fields, and its OK and cancel handlers, to the
 * views of the year picker layout. The constructor fills the two fields with type-checked lookups
 * and installs debouncing listeners that forward clicks to the target. unbind, allowed once, nulls
 * those fields and removes both listeners.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class YearPickerDialogFragment_ViewBinding implements Unbinder {
  public YearPickerDialogFragment target;

  public View view7f0905cb;

  public View view7f0906bd;

  public YearPickerDialogFragment_ViewBinding(final YearPickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not of the given class, so a
    // layout mismatch surfaces at bind time.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickBtnCancel'");
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    view7f0906bd = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not report the year twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    YearPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.txtTitle = null;

    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
