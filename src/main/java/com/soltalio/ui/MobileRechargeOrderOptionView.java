/*
 * Shows one purchase option: the package's value with a currency and a button labelled with the
 * package's point count. Tapping the button passes the package to the listener given at
 * construction. Outside edit mode the constructor inflates the layout and binds the data at once,
 * so the row is filled as soon as it is created.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.BitrefillPackage;

public class MobileRechargeOrderOptionView extends RelativeLayout {
    TextView txtOption;
    TextView btnCharge;

    /**
     * May be null; taps are then ignored.
     */
    private final OnBtnClickListener listener;

    public MobileRechargeOrderOptionView(Context context, BitrefillPackage bitrefillPackage, String currency, OnBtnClickListener listener) {
        super(context);
        this.listener = listener;
        if (!isInEditMode()) {
            initLayout(context);
            bindData(bitrefillPackage, currency);
        }
    }

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mobile_recharge_order_option_item, this, true);
        ButterKnife.bind(this);
    }

    private void bindData(final BitrefillPackage bitrefillPackage, String currency) {
        // A null package leaves the layout's default text in place and sets no click handler.
        if (bitrefillPackage == null) return;

        // The package value and then the currency are the format arguments of the option string.
        String text = getContext().getString(R.string.mobile_recharge_order_option, bitrefillPackage.getValue(), currency);
        txtOption.setText(text);
        btnCharge.setText(String.valueOf(bitrefillPackage.getPoint()));
        btnCharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(bitrefillPackage);
                }
            }
        });
    }

    /**
     * Receives the package of the row whose button was tapped.
     */
    public interface OnBtnClickListener {
        void onClick(BitrefillPackage bitrefillPackage);
    }
}
