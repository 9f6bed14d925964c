/*
 * Binds UserDreamCountrySelectDialogFragment's country view and attaches click handlers to the
 * selector, OK and later views, each calling its matching fragment method. unbind detaches all of
 * them. Every lookup is required, so a layout that lacks any of the four ids fails at bind time.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

public class UserDreamCountrySelectDialogFragment_ViewBinding implements Unbinder {
  public UserDreamCountrySelectDialogFragment target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener.
   */
  public View view7f090618;

  public View view7f0905c6;

  public View view7f09068f;

  @UiThread
  public UserDreamCountrySelectDialogFragment_ViewBinding(
      final UserDreamCountrySelectDialogFragment target, View source) {
    this.target = target;

    View view;
    target.txtUserDreamCountry = Utils.findRequiredViewAsType(source, R.id.txt_user_dream_country, "field 'txtUserDreamCountry'", CountryTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_dream_country_selector, "method 'onClickDreamCountrySelector'");
    view7f090618 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap on the
    // selector does not start two country-list loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDreamCountrySelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_ok, "method 'onClickBtnOk'");
    view7f0905c6 = view;
    // In the same way, a quick double tap on OK does not send two creation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_later, "method 'onClickCloseWithoutSelection'");
    view7f09068f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseWithoutSelection();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserDreamCountrySelectDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserDreamCountry = null;

    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f09068f.setOnClickListener(null);
    view7f09068f = null;
  }
}
