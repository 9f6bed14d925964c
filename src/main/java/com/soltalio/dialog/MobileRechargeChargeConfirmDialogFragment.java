/*
 * Confirmation dialog for spending points on a mobile recharge. show() stores the point, price and
 * currency in the arguments, and onCreate copies them into fields. getMsg formats them into the
 * message, and onConfirm sends the same three values through DialogMobileRechargeConfirmedEvent.
 * The base class supplies the dialog and calls these overrides.
 */
package com.soltalio.dialog;

import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogMobileRechargeConfirmedEvent;

/**
 * Confirmation dialog for charging points for a mobile recharge.
 *
 */
public class MobileRechargeChargeConfirmDialogFragment extends BaseConfirmDialogFragment {

    private static final String ARG_POINT = "arg_point";

    private static final String TAG = MobileRechargeChargeConfirmDialogFragment.class.getSimpleName();
    private static final String ARG_PRICE = "arg_price";
    private static final String ARG_CURRENCY = "arg_currency";

    private int point;
    private String price;
    private String currency;


    public static void show(BaseActivity activity, int point, String price, String currency) {
        MobileRechargeChargeConfirmDialogFragment f = new MobileRechargeChargeConfirmDialogFragment();
        Bundle data = new Bundle();
        data.putInt(ARG_POINT, point);
        data.putString(ARG_PRICE, price);
        data.putString(ARG_CURRENCY, currency);

        f.setArguments(data);

        f.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read in onCreate, which the fragment lifecycle runs before the dialog is
        // created, so the fields are set before getMsg is needed.
        point = getArguments().getInt(ARG_POINT);
        price = getArguments().getString(ARG_PRICE);
        currency = getArguments().getString(ARG_CURRENCY);
    }

    @Override
    public int getTitleResId() {
        return R.string.dialog_mobile_recharge_title;
    }

    @Override public String getMsg() {
        // The argument order must match the placeholders in the message resource: point, then
        // price, then currency.
        return getString(R.string.dialog_mobile_recharge_message2, point, price, currency);
    }

    @Override
    public int getMsgResId() {
        // No message resource id is given here; the text is built by getMsg from the stored
        // values.
        return 0;
    }
    @Override
    public void onConfirm() {
        DialogMobileRechargeConfirmedEvent.trigger(point, price, currency);
    }
}
