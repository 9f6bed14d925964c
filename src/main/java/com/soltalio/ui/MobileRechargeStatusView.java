/*
 * Shows a completed recharge order as a date line and a completion message built from the order's
 * phone number, price and currency. The second constructor inflates and binds in one step.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.util.TimeUtility;

import java.util.Date;

public class MobileRechargeStatusView extends RelativeLayout {
    TextView txtDate;
    TextView txtMessage;

    public MobileRechargeStatusView(Context context) {
        super(context);
        // A non-null root with no attach flag attaches the inflated layout to this view.
        LayoutInflater.from(context).inflate(R.layout.view_mobile_recharge_status, this);
        ButterKnife.bind(this);
    }

    public MobileRechargeStatusView(Context context, MobileRechargeOrder order) {
        this(context);
        bindData(order);
    }

    private void bindData(MobileRechargeOrder order) {
        Date date = order.getOrderedAt();
        // The local-format date and the time from convertKKMM are joined with a single space.
        String dateStr = TimeUtility.formatDateToLocalFormat(date) + " " + TimeUtility.convertKKMM(date);
        txtDate.setText(dateStr);
        // Phone number, price and currency fill the message's format arguments in that order.
        String message = getContext().getString(
                R.string.mobile_recharge_msg_complete,
                order.getPhoneNumber(),
                order.getPrice(),
                order.getCurrency()
        );
        txtMessage.setText(message);
    }
}
