/*
 * Confirmation dialog built on BaseConfirmDialogFragment that supplies only fixed string resources
 * for its title, message and two buttons. Its two actions become static events. onConfirm fires
 * DialogMobileRechargeNotMatchOperatorEvent.triggerDiscardChange and onCancel fires
 * triggerModifyProvider. Whoever listens for those events decides what follows.
 */
package com.soltalio.dialog;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.DialogMobileRechargeNotMatchOperatorEvent;

public class MobileRechargeErrorNotMatchProviderDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = MobileRechargeErrorNotMatchProviderDialogFragment.class.getSimpleName();

    /**
     * Needs no arguments, since every piece of text comes from fixed resources.
     */
    public static void show(BaseActivity activity) {
        new MobileRechargeErrorNotMatchProviderDialogFragment().show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public int getTitleResId() {
        return R.string.dialog_mobile_recharge_error_title;
    }

    @Override
    public int getMsgResId() {
        return R.string.dialog_mobile_recharge_error_not_match_provider_msg;
    }

    @Override
    public int getOkBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_btn_ok;
    }

    @Override
    public int getCancelBtnTxtResId() {
        return R.string.dialog_mobile_recharge_error_not_match_provider_btn_cancel;
    }

    @Override
    public void onConfirm() {
        // The result is raised as an event rather than returned to a caller, so no listener
        // reference is kept.
        DialogMobileRechargeNotMatchOperatorEvent.triggerDiscardChange();
    }

    @Override
    public void onCancel() {
        DialogMobileRechargeNotMatchOperatorEvent.triggerModifyProvider();
    }
}
