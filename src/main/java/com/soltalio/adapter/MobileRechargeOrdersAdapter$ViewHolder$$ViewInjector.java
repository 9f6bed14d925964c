package com.soltalio.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;

import com.soltalio.R;

/**
 * Fills and clears the holder's views by their ids in the row layout.
 */
public class MobileRechargeOrdersAdapter$ViewHolder$$ViewInjector {
    /**
     * Each cast fixes the widget type expected at that id; a layout with another view type there
     * fails here.
     */
    public static void inject(ButterKnife$Finder finder, MobileRechargeOrdersAdapter$ViewHolder target, Object source) {
        target.imgStatus = (ImageView) finder.a(source, R.id.imgStatus, "field 'imgStatus'");
        target.txtDate = (TextView) finder.a(source, R.id.txtDate, "field 'txtDate'");
        target.txtStatusMsg = (TextView) finder.a(source, R.id.txtStatusMsg, "field 'txtStatusMsg'");
        target.layoutMobileRecharge = (RelativeLayout) finder.a(source, R.id.layout_mobile_recharge, "field 'layoutMobileRecharge'");
        target.txtPinDesc = (TextView) finder.a(source, R.id.txt_pin_desc, "field 'txtPinDesc'");
        target.txtPin = (TextView) finder.a(source, R.id.txt_pin, "field 'txtPin'");
    }

    /**
     * Clears every reference so the holder no longer keeps the row views.
     */
    public static void reset(MobileRechargeOrdersAdapter$ViewHolder target) {
        target.imgStatus = null;
        target.txtDate = null;
        target.txtStatusMsg = null;
        target.layoutMobileRecharge = null;
        target.txtPinDesc = null;
        target.txtPin = null;
    }
}
