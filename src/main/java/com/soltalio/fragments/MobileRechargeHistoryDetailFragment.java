/*
 * Shows the details of one mobile recharge order that is passed in through the fragment arguments.
 * create stores the order in a Bundle, onCreate reads it back, and onCreateView binds the views
 * and fills them through bindView. What bindView shows depends on whether the order succeeded and
 * whether it carries a PIN. Two buttons act on the same stored order: one opens an email to
 * support prefilled with user, language, app version and order id, and the other copies the PIN to
 * the clipboard.
 */
package com.soltalio.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EmailUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TimeUtility;

public class MobileRechargeHistoryDetailFragment extends BaseFragment {

    /**
     * Key under which create stores the order and onCreate reads it back, so both sides must use
     * this same key.
     */
    private static final String ARG_MOBILE_RECHARGE_ORDER = "arg_mobile_recharge_order";

    private MobileRechargeOrder mobileRechargeOrder;

    @BindView(R.id.txt_date) TextView txtDate;
    @BindView(R.id.txt_message) TextView txtMessage;
    @BindView(R.id.txt_pin) TextView txtPin;
    @BindView(R.id.txt_pin_explanation) TextView txtPinExplanation;
    @BindView(R.id.txt_problem_desc) TextView txtProblemDesc;
    @BindView(R.id.txt_instructions) TextView txtInstructions;
    @BindView(R.id.txt_other) TextView txtOther;
    @BindView(R.id.layout_pin) RelativeLayout layoutPin;
    @BindView(R.id.txt_title) TextView txtTitle;

    /**
     * Stores the order as a serializable argument so the framework can restore it when it
     * recreates the fragment; onCreate expects the argument to have been set this way.
     */
    public static MobileRechargeHistoryDetailFragment create(MobileRechargeOrder order) {
        MobileRechargeHistoryDetailFragment fragment = new MobileRechargeHistoryDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MOBILE_RECHARGE_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the order before onCreateView runs, because onCreateView passes it straight to
        // bindView, which needs it to be non-null.
        this.mobileRechargeOrder = (MobileRechargeOrder) getArguments().getSerializable(ARG_MOBILE_RECHARGE_ORDER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mobile_recharge_history_detail, container, false);
        // Binding must come before bindView, because every field that bindView writes is injected
        // here.
        ButterKnife.bind(this, view);
        bindView(mobileRechargeOrder);
        return view;
    }

    /**
     * Picks one of three layouts. On failure the PIN area is hidden, the problem description is
     * shown and the message is built from phone, price and points. On success with a PIN, the PIN,
     * its explanation, the instructions and the other text are filled in. On success without a
     * PIN, the PIN area is hidden and a shorter message is used. Both success cases hide the
     * problem description and build the message from phone, price and currency.
     */
    private void bindView(MobileRechargeOrder order) {
        String message;
        if (!order.isSuccess()) {
            layoutPin.setVisibility(View.GONE);
            txtTitle.setText(getString(R.string.detail_failed_title));
            message = getString(R.string.detail_failed_message, order.getPhoneNumber(), order.getPrice(), order.getPoint());
            txtProblemDesc.setVisibility(View.VISIBLE);
        } else {
            if (order.hasPin()) {
                txtTitle.setText(getString(R.string.detail_completed_title));
                txtPin.setText(order.getPin());
                txtPinExplanation.setVisibility(View.VISIBLE);
                message = getString(R.string.detail_completed_message, order.getPhoneNumber(), order.getPrice(), order.getCurrency());
                txtTitle.setText(getString(R.string.detail_completed_title));
                txtInstructions.setText(order.getPinInstruction());
                txtOther.setText(order.getPinOther());
            } else {
                layoutPin.setVisibility(View.GONE);
                message = getString(R.string.detail_completed_message_without_pin, order.getPhoneNumber(), order.getPrice(), order.getCurrency());
                txtTitle.setText(getString(R.string.detail_completed_title_without_pin));
            }
            txtProblemDesc.setVisibility(View.GONE);
            txtMessage.setText(message);
        }

        // The icon follows the same success flag as the text, so a failed order gets the failed
        // card icon.
        int resId = getIconResId(order);
        Drawable image = getResources().getDrawable(resId);
        // Places the icon to the left of the date text at the drawable's own size.
        txtDate.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);

        // Applies the message in every branch, including the failed one, which sets it nowhere
        // else.
        txtMessage.setText(message);
        // The completion time is shown in the local date format.
        txtDate.setText(TimeUtility.formatDateToLocalFormat(order.getCompletedAt()));

    }

    /**
     * A successful order maps to the normal mobile card icon and any other order to the failed
     * one.
     */
    private int getIconResId(MobileRechargeOrder order) {
        return order.isSuccess() ? R.drawable.ic_payment_card_mobile : R.drawable.ic_payment_card_mobile_failed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MobileRechargeHistoryDetailFragment_ViewBinding.reset(this);
    }

    @OnClick(R.id.btn_support)
    void onClickSupport() {
        // These values are formatted into compose_email_content in this order: user id, language
        // id, version name, order id.
        int userId = AppUtility.getUser().id;
        String version = AppUtility.getVersionName(getActivity());
        int orderId = mobileRechargeOrder.getOrderId();
        String defaultMessage = getString(R.string.compose_email_content, userId, LanguageUtility.getUserLanguageId(), version, orderId);
        EmailUtility.startEmail(getActivity(), "support@helpdesk.example", getString(R.string.compose_email_title), defaultMessage);
    }

    @OnClick(R.id.btn_copy)
    void onClickCopy() {
        // Does nothing if no order was read. Otherwise the PIN is copied under the clip label
        // "pin" and a toast confirms the copy.
        if (mobileRechargeOrder != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("pin", mobileRechargeOrder.getPin());
            clipboard.setPrimaryClip(clip);
            AppUtility.showToast(R.string.copy_complete, getActivity());
        }
    }

}
