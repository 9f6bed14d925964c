/*
 * Confirmation dialog on BaseConfirmDialogFragment that names a country in its message. show
 * stores the Country in the fragment arguments and onCreate restores it, so the country is still
 * available after the fragment is recreated. getMsg formats the translated country name into a
 * string resource. The two actions fire
 * DialogMobileRechargeNotSupportedCountryEvent.triggerDiscardChange or triggerModifyCountry.
 */
package com.soltalio.dialog;

import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.data.Country;
import com.soltalio.event.DialogMobileRechargeNotSupportedCountryEvent;

public class MobileRechargeErrorNotSupportedCountryDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = MobileRechargeErrorNotSupportedCountryDialogFragment.class.getSimpleName();
    private static final  String ARG_COUNTRY = "arg_country";
    private Country country;

    public static void show(BaseActivity activity, Country country) {
        MobileRechargeErrorNotSupportedCountryDialogFragment fragment = new MobileRechargeErrorNotSupportedCountryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COUNTRY, country);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any text is requested; getMsg dereferences country, so show must have
        // been given a non-null value.
        country = (Country) getArguments().getSerializable(ARG_COUNTRY);
    }

    @Override
    public int getTitleResId() {
        return R.string.dialog_mobile_recharge_error_title;
    }

    @Override
    public int getMsgResId() {
        // Returns 0 in place of a string resource id, because the message cannot be a fixed
        // resource when it contains the country name.
        return 0;
    }

    @Override
    public String getMsg() {
        // The translated name depends on the current activity, so the dialog must be attached when
        // this runs.
        return getString(R.string.dialog_mobile_recharge_error_not_supported_country_msg, country.getTranslatedName(getActivity()));
    }

    @Override
    public int getOkBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_btn_ok;
    }

    @Override
    public int getCancelBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_not_supported_country_btn_cancel;
    }

    @Override
    public void onConfirm() {
        DialogMobileRechargeNotSupportedCountryEvent.triggerDiscardChange();
    }

    @Override
    public void onCancel() {
        // Raised as an event rather than a direct callback, so the dialog keeps no reference to
        // its caller.
        DialogMobileRechargeNotSupportedCountryEvent.triggerModifyCountry();
    }
}
