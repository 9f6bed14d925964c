package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Keeps one row's child views and is stored as the row tag, so getView rebinds a recycled row
 * without lookups.
 */
class MobileRechargeOrdersAdapter$ViewHolder {
    ImageView imgStatus;

    TextView txtDate;

    TextView txtStatusMsg;

    RelativeLayout layoutMobileRecharge;

    TextView txtPinDesc;

    TextView txtPin;

    public MobileRechargeOrdersAdapter$ViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
