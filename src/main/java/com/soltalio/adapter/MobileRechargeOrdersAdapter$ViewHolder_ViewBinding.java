/*
 * Binds the six views of one mobile recharge order row (status icon, date, status message, the
 * recharge block, and its PIN text and label) into the adapter's holder, and nulls them again on
 * unbind.
 */
package com.soltalio.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class MobileRechargeOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private final MobileRechargeOrdersAdapter.ViewHolder target;
    public MobileRechargeOrdersAdapter$ViewHolder_ViewBinding(MobileRechargeOrdersAdapter.ViewHolder target, View source) {
        this.target = target;
        // The ids mix camelCase and snake_case names; each quoted string names the holder field,
        // so a failed lookup reports the field that could not be bound.
        target.imgStatus = (ImageView) Utils.findRequiredView(source, R.id.imgStatus, "field 'imgStatus'");
        target.txtDate = (TextView) Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
        target.txtStatusMsg = (TextView) Utils.findRequiredView(source, R.id.txtStatusMsg, "field 'txtStatusMsg'");
        target.layoutMobileRecharge = (RelativeLayout) Utils.findRequiredView(source, R.id.layout_mobile_recharge, "field 'layoutMobileRecharge'");
        target.txtPinDesc = (TextView) Utils.findRequiredView(source, R.id.txt_pin_desc, "field 'txtPinDesc'");
        target.txtPin = (TextView) Utils.findRequiredView(source, R.id.txt_pin, "field 'txtPin'");
    }

    @Override public void unbind() { reset(target); }

    /**
     * It only writes nulls, so calling it again on the same holder gives the same result.
     */
    public static void reset(MobileRechargeOrdersAdapter.ViewHolder target) {
        target.imgStatus = null;
        target.txtDate = null;
        target.txtStatusMsg = null;
        target.layoutMobileRecharge = null;
        target.txtPinDesc = null;
        target.txtPin = null;
    }
}
