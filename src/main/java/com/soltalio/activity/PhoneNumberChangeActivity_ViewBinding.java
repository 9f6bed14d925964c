/*
 * Binds the phone-number change screen. The toolbar and two text views for the country prefix and
 * the national number are stored on PhoneNumberChangeActivity. The change-number text view
 * forwards clicks to onClickBtnDone. unbind calls reset, which nulls the three stored fields.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class PhoneNumberChangeActivity_ViewBinding implements Unbinder {
  private final com.soltalio.activity.PhoneNumberChangeActivity target;
  public PhoneNumberChangeActivity_ViewBinding(final com.soltalio.activity.PhoneNumberChangeActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.phoneNumberCountryPrefixTextView = (TextView) Utils.findRequiredView(source, R.id.txt_phone_number_country_prefix, "field 'phoneNumberCountryPrefixTextView'");
    target.nationalPhoneNumberTextView = (TextView) Utils.findRequiredView(source, R.id.txt_national_phone_number, "field 'nationalPhoneNumberTextView'");
    // This view is used only to attach its listener, so reset has nothing to clear for it. The id
    // txt_btn_change_phone_number maps to the handler named onClickBtnDone, so match on the id
    // when tracing this button.
    Utils.findRequiredView(source, R.id.txt_btn_change_phone_number, "method 'onClickBtnDone'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClickBtnDone();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.activity.PhoneNumberChangeActivity target) {
    target.toolbar = null;
    target.phoneNumberCountryPrefixTextView = null;
    target.nationalPhoneNumberTextView = null;
  }
}
