package com.soltalio.dialog;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

/**
 * Connects the country dialog's layout to its fragment: one field and three buttons whose clicks
 * call onClickCancel, onClickNext and onClickSelectCountry.
 */
public class MobileRechargeCountryDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.dialog.MobileRechargeCountryDialogFragment target, Object source) {
    View view;
    target.txtResidenceCountry = (CountryTextView) finder.a(source, R.id.txtResidenceCountry, "field 'txtResidenceCountry'");
    view = finder.a(source, R.id.btnCansel, "method 'onClickCancel'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCancel();
        }
      });
    view = finder.a(source, R.id.btnNext, "method 'onClickNext'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNext();
        }
      });
    view = finder.a(source, R.id.btnSelectCountry, "method 'onClickSelectCountry'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSelectCountry();
        }
      });
  }

  /**
   * Only the field reference is cleared. The click listeners stay on the views.
   */
  public static void reset(com.soltalio.dialog.MobileRechargeCountryDialogFragment target) {
    target.txtResidenceCountry = null;
  }
}
