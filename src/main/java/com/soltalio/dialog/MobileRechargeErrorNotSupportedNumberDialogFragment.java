/*
 * Confirmation dialog on BaseConfirmDialogFragment whose message includes the number passed to
 * show. The number travels through the fragment arguments, so it is restored in onCreate. getMsg
 * formats it into a string resource. Each action dismisses the dialog itself before firing
 * DialogMobileRechargeNotSupportedNumberEvent.triggerDiscardChange or triggerModifyNumber.
 */
package com.soltalio.dialog;

import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogMobileRechargeNotSupportedNumberEvent;

public class MobileRechargeErrorNotSupportedNumberDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = MobileRechargeErrorNotSupportedNumberDialogFragment.class.getSimpleName();
    private static final String ARG_NUMBER = "arg_number";
    private String number;

    public static void show(BaseActivity activity, String number) {
        MobileRechargeErrorNotSupportedNumberDialogFragment fragment = new MobileRechargeErrorNotSupportedNumberDialogFragment();
        Bundle argument = new Bundle();
        // Stored as a plain string, so it is formatted into the message exactly as given.
        argument.putString(ARG_NUMBER, number);
        fragment.setArguments(argument);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is absent this yields null, and getMsg then formats that null into the
        // message.
        number = getArguments().getString(ARG_NUMBER);
    }

    @Override
    public int getTitleResId() {
        return R.string.dialog_mobile_recharge_error_title;
    }

    @Override
    public int getMsgResId() {
        // Returns 0 in place of a fixed message resource, because the text is built with the
        // number in getMsg.
        return 0;
    }

    @Override
    public String getMsg() {
        return getString(R.string.dialog_mobile_recharge_error_not_supported_number_msg, number);
    }

    @Override
    public int getOkBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_btn_ok;
    }

    @Override
    public int getCancelBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_not_supported_number_btn_cancel;
    }

    @Override
    public void onConfirm() {
        // The dialog closes before the event fires, so listeners react with the dialog already
        // gone.
        dismiss();
        DialogMobileRechargeNotSupportedNumberEvent.triggerDiscardChange();
    }

    @Override
    public void onCancel() {
        // Same order as onConfirm: dismiss first, then ask listeners to let the number be edited.
        dismiss();
        DialogMobileRechargeNotSupportedNumberEvent.triggerModifyNumber();
    }
}
