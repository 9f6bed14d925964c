/*
 * Runs once for each inflated dialog view. The constructor resolves every id from source and
 * throws on the first one that is missing. unbind later reuses the stored target to null the
 * single field.
 */
package com.soltalio.dialog;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

/**
 * Connects the country dialog's layout to its fragment: one field and three buttons whose clicks
 * call onClickCancel, onClickNext and onClickSelectCountry.
 */
public class MobileRechargeCountryDialogFragment_ViewBinding implements Unbinder {
  private final com.soltalio.dialog.MobileRechargeCountryDialogFragment target;
  public MobileRechargeCountryDialogFragment_ViewBinding(final com.soltalio.dialog.MobileRechargeCountryDialogFragment target, View source) {
    this.target = target;
    // This single local is reused for each button. The listeners capture the final target, not the
    // view, so reassigning it does not affect earlier listeners.
    View view;
    // The cast assumes the layout declares this view as a CountryTextView. Any other type throws
    // ClassCastException during binding.
    target.txtResidenceCountry = (CountryTextView) Utils.findRequiredView(source, R.id.txtResidenceCountry, "field 'txtResidenceCountry'");
    view = Utils.findRequiredView(source, R.id.btnCansel, "method 'onClickCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCancel();
        }
      });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNext();
        }
      });
    view = Utils.findRequiredView(source, R.id.btnSelectCountry, "method 'onClickSelectCountry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSelectCountry();
        }
      });
  }

  /**
   * Because target is final and set in the constructor, one binding instance always clears the
   * fragment it was built with.
   */
  @Override public void unbind() { reset(target); }
  /**
   * Only the field reference is cleared. The click listeners stay on the views.
   */
  public static void reset(com.soltalio.dialog.MobileRechargeCountryDialogFragment target) {
    target.txtResidenceCountry = null;
  }
}
