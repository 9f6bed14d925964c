/*
 * Shows the user's mobile recharge settings: country, phone number with its dialing prefix, and
 * the operator's logo and name. bindData fills the views from its arguments. The edit handlers do
 * not read those views; they reload the values stored under the "pref_user_phone_country",
 * "pref_user_phone_number" and "pref_user_operator" preference keys and pass them to the listener.
 * Both constructors skip inflation in edit mode.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.BitrefillOperator;
import com.soltalio.data.Country;
import com.soltalio.data.Data;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.PrefUtility;

public class MobileRechargeSettingView extends RelativeLayout {
    CountryTextView txtCountry;
    TextView txtPhoneNumber;
    ImageView imgProvider;
    TextView txtProvider;
    // listener
    private MobileRechargeSettingListener listener;

    public MobileRechargeSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public MobileRechargeSettingView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView(context);
        }
    }

    public void setListener(@NonNull MobileRechargeSettingListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mobile_recharge_setting, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(String phoneNumber, String countryCode, BitrefillOperator mobileOperator) {
        // If any argument is null, the views keep whatever they showed before.
        if (phoneNumber == null || countryCode == null || mobileOperator == null) {
            return;
        }

        Country country = CountryUtility.getCountry(countryCode, getContext());

        txtCountry.setCountry(countryCode);
        txtCountry.setTextIsSelectable(false);
        // The country's phone code is prefixed with a plus and a space, so code 44 and number
        // "7700900123" give "+44 7700900123".
        txtPhoneNumber.setText("+" + country.getPhoneCd() + " " + phoneNumber);
        Picasso.with(getContext()).load(mobileOperator.getLogoImageUrl()).noFade()
                .into(imgProvider);
        txtProvider.setText(mobileOperator.getName());
    }

    void onClickEditPhone() {
        if (listener != null) {
            // No stored country gives a null code for the lookup; no stored number gives an empty
            // string.
            Country country = CountryUtility.getCountry(
                    PrefUtility.get("pref_user_phone_country", null), getContext());
            listener.onClickEditPhone(PrefUtility.get("pref_user_phone_number", ""), country);
        }
    }

    void onClickEditCountry() {
        if (listener != null) {
            // The fallback is evaluated before the lookup, so AppUtility.getUser() is called and
            // must be non-null even when a country is stored.
            Country country = CountryUtility.getCountry(PrefUtility.get(
                    "pref_user_phone_country", AppUtility.getUser().residence_country_id), getContext());
            listener.onClickEditCountry(country);
        }
    }

    void onClickEditOperator() {
        if (listener != null) {
            String operatorStr = PrefUtility.get("pref_user_operator", null);
            // With no stored operator the listener is not called at all.
            if (operatorStr != null) {
                // The preference holds a serialized object, which must deserialize to a
                // BitrefillOperator or the cast throws.
                BitrefillOperator operator = (BitrefillOperator) Data.deSerializeFromString(operatorStr);
                listener.onClickEditOperator(operator);
            }
        }
    }

    public interface MobileRechargeSettingListener {
        void onClickEditPhone(String phoneNumber, Country country);

        void onClickEditCountry(Country country);

        void onClickEditOperator(BitrefillOperator operator);
    }

}
