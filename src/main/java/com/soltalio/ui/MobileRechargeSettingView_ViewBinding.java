/*
 * Binds the recharge settings view: four display fields for country, phone number and operator are
 * stored in the target, and six views get debounced listeners that call the three edit methods,
 * two views per method. A missing id or a view of the wrong type at one of the four field ids
 * throws during construction. unbind calls reset, which clears the four fields and leaves the
 * listeners in place.
 */
package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class MobileRechargeSettingView_ViewBinding implements Unbinder {
  /**
   * Final, so unbind never detaches the binding from the target and may run more than once.
   */
  private final MobileRechargeSettingView target;
  @Override public void unbind() { reset(target); }
  /**
   * Binds four fields and six click targets. Each edit action is reachable from two different
   * views.
   */
  public MobileRechargeSettingView_ViewBinding(final com.soltalio.ui.MobileRechargeSettingView target, View source) {
    this.target = target;
    // Cast to CountryTextView, so the layout must place that class at txt_country.
    target.txtCountry = (CountryTextView) Utils.findRequiredView(source, R.id.txt_country, "field 'txtCountry'");
    target.txtPhoneNumber = (TextView) Utils.findRequiredView(source, R.id.txt_phone_number, "field 'txtPhoneNumber'");
    // The operator is shown as both an image and a text, bound as two separate fields.
    target.imgProvider = (ImageView) Utils.findRequiredView(source, R.id.img_provider, "field 'imgProvider'");
    target.txtProvider = (TextView) Utils.findRequiredView(source, R.id.txt_provider, "field 'txtProvider'");
    // Debouncing listeners ignore quick repeat taps, so an edit handler fires once per tap burst.
    Utils.findRequiredView(source, R.id.clicker_edit_phone, "method 'onClickEditPhone'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          // The tapped view is not used; both phone views lead to the same call with no argument.
          target.onClickEditPhone();
        }
      }
    );
    // The phone edit button gets its own listener, so a tap on it or on clicker_edit_phone has the
    // same effect.
    Utils.findRequiredView(source, R.id.btn_edit_phone, "method 'onClickEditPhone'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditPhone();
        }
      }
    );
    // The country edit is wired to two views, like the phone and operator edits.
    Utils.findRequiredView(source, R.id.btn_edit_country, "method 'onClickEditCountry'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditCountry();
        }
      }
    );
    // The clicker view only carries the listener; no field stores it.
    Utils.findRequiredView(source, R.id.clicker_edit_country, "method 'onClickEditCountry'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditCountry();
        }
      }
    );
    // Same two-view pattern for the operator: a clicker area and an edit button.
    Utils.findRequiredView(source, R.id.clicker_edit_operator, "method 'onClickEditOperator'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditOperator();
        }
      }
    );
    // Each of the six views gets its own listener instance, so debouncing on one view does not
    // stop a tap on its twin.
    Utils.findRequiredView(source, R.id.btn_edit_operator, "method 'onClickEditOperator'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditOperator();
        }
      }
    );
  }

  /**
   * Only the fields are cleared. The click listeners set in inject() stay on their views.
   */
  public static void reset(com.soltalio.ui.MobileRechargeSettingView target) {
    // Only the four display fields are nulled; the six click views were never stored, so there is
    // nothing of theirs to clear.
    target.txtCountry = null;
    target.txtPhoneNumber = null;
    target.imgProvider = null;
    target.txtProvider = null;
  }
}
