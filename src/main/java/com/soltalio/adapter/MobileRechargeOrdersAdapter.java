/*
 * Shows mobile recharge orders as rows with the completion time, a status icon and a status
 * message, and shows the PIN only for successful orders that have one. The list starts empty and
 * callers fill it. getView reuses rows through a tagged ViewHolder whose views ButterKnife binds.
 * bindData then picks one of three message strings from the order's success and PIN state.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;
import java.util.Date;

public class MobileRechargeOrdersAdapter extends ArrayAdapter<MobileRechargeOrder> {

    public MobileRechargeOrdersAdapter(Context context) {
        super(context, R.layout.row_mobile_recharge, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_mobile_recharge, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row relies on the tag that was set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        MobileRechargeOrder order = getItem(position);
        bindData(order, holder);
        return convertView;
    }

    private void bindData(MobileRechargeOrder order, ViewHolder holder) {
        Date completedAt = order.getCompletedAt();
        // The date in local format, then the time from convertKKMM, joined by a single space.
        String completeTime = TimeUtility.formatDateToLocalFormat(completedAt) + " " + TimeUtility.convertKKMM(completedAt);
        holder.txtDate.setText(completeTime);

        String statusMsg;
        // Each branch sets the visibility of the PIN views itself, because a reused row may have
        // shown them for another order.
        if (order.isSuccess()) {
            holder.imgStatus.setImageResource(R.drawable.selected_status);
            if (order.hasPin()) {
                holder.txtPin.setText(order.getPin());
                holder.txtPin.setVisibility(View.VISIBLE);
                holder.txtPinDesc.setVisibility(View.VISIBLE);
                // The format arguments are passed in this order: phone number, price, currency.
                statusMsg = getContext().getString(
                        R.string.mobile_recharge_order_success_msg,
                        order.getPhoneNumber(), order.getPrice(),
                        order.getCurrency());
            } else {
                holder.txtPin.setVisibility(View.GONE);
                holder.txtPinDesc.setVisibility(View.GONE);
                statusMsg = getContext().getString(
                        R.string.mobile_recharge_order_success_not_need_pin,
                        order.getPhoneNumber(), order.getPrice(),
                        order.getCurrency());
            }
            holder.txtStatusMsg.setText(statusMsg);
        } else {
            // A failed order uses the pending icon and hides the PIN.
            holder.imgStatus.setImageResource(R.drawable.pending_status);
            holder.txtPin.setVisibility(View.GONE);
            holder.txtPinDesc.setVisibility(View.GONE);
            // A fourth argument, the order's point value, follows the phone number, price and
            // currency.
            statusMsg = getContext().getString(
                    R.string.mobile_recharge_order_fail_msg,
                    order.getPhoneNumber(), order.getPrice(),
                    order.getCurrency(), order.getPoint());
            holder.txtStatusMsg.setText(statusMsg);
        }
    }

    static class ViewHolder {
        ImageView imgStatus;

        TextView txtDate;

        TextView txtStatusMsg;

        RelativeLayout layoutMobileRecharge;

        TextView txtPinDesc;

        TextView txtPin;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
