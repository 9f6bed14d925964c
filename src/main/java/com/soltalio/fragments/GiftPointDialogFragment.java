/*
 * A dialog that states how many points a gift needs, shows the user's balance and offers to buy
 * points. show passes the balance and the gift cost as arguments. onCreate reads them, and
 * onCreateDialog builds a dialog with no title and a transparent background, then fills in its
 * texts. The purchase offered is the larger of a price tier above the gift cost and PointUtility's
 * suggested amount. A tap hands that amount to the hosting activity, which must implement
 * OnClickBtnPointPurchaseListener.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.PointHowToUseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.ui.UserPointRowView;
import com.soltalio.util.PointUtility;
import com.soltalio.util.TextUtility;

public class GiftPointDialogFragment extends BaseDialogFragment {
    /**
     * The hosting activity implements this and receives the number of points to buy.
     */
    public static interface OnClickBtnPointPurchaseListener {
        public void onClickDialogPointPurchaseButton(int purchasePoint);
    }

    @BindView(R.id.txt_point_dialog_explain)
    public TextView txtPointDialogExplain;
    @BindView(R.id.txt_pay_point)
    public TextView txtPayPoint;
    @BindView(R.id.user_point_row)
    public UserPointRowView userPointRowView;
    @BindView(R.id.btn_pay_point)
    public FrameLayout btnPayPoint;

    public int userPoint;
    public int giftPoint;
    /**
     * Set in initView and sent with each purchase click, so the amount paid always matches the
     * amount shown.
     */
    public int displayPurchasePoint;
    public static final String ARG_USER_POINT = "user_point";
    /**
     * Although its string says purchase, this key carries the gift's cost, and onCreate reads it
     * into giftPoint.
     */
    public static final String ARG_GIFT_POINT = "purchase_point";
    public static final String TAG = GiftPointDialogFragment.class.getSimpleName();

    public OnClickBtnPointPurchaseListener pointPurchaseListener;

    public static void show(FragmentActivity activity, int userPoint, int giftPoint) {
        GiftPointDialogFragment dialog = new GiftPointDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_USER_POINT, userPoint);
        bundle.putInt(ARG_GIFT_POINT, giftPoint);
        dialog.setArguments(bundle);

        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host that does not implement the listener fail as soon as the
        // dialog attaches. The exception is rethrown with a message that names the activity.
        try {
            pointPurchaseListener = (OnClickBtnPointPurchaseListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implement " + OnClickBtnPointPurchaseListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPoint = getArguments().getInt(ARG_USER_POINT);
        giftPoint = getArguments().getInt(ARG_GIFT_POINT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_gift_point, null);
        // The binder is kept in the base class's unbinder field so that the bound views can be
        // released later.
        unbinder = ButterKnife.bind(this, dialogView);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView();

        return dialog;
    }

    private void initView() {
        txtPointDialogExplain.setText(getString(R.string.need_points_to_send_gift, TextUtility.getFormattedNumber(giftPoint)));

        // Example: for a gift costing 250, the tier is 300. If the suggested amount is 500, the
        // dialog offers 500; if it is 100, it offers 300.
        displayPurchasePoint = Math.max(getPurchasePoint(giftPoint), PointUtility.getSuggestPurchasePoint());

        txtPayPoint.setText(getString(R.string.point_purchase, TextUtility.getFormattedNumber(displayPurchasePoint)));

        userPointRowView.setPoint(userPoint);
        userPointRowView.setOnClickTxtHowToUseListener(() -> PointHowToUseActivity.startWithPurchasePointFooter(getContext()));
    }

    /**
     * Returns the first tier strictly greater than giftPoint. For example, 99 gives 100, 100 gives
     * 300, 2199 gives 2200, and any cost of 2200 or more gives 5800.
     */
    private int getPurchasePoint(int giftPoint) {
        if (giftPoint < 100) return 100;
        if (giftPoint < 300) return 300;
        if (giftPoint < 860) return 860;
        if (giftPoint < 2200) return 2200;
        return 5800;
    }

    @OnClick(R.id.btn_pay_point)
    public void onClickBtnPayPoint() {
        // With no listener attached, a tap does nothing, and the button is not disabled.
        if (pointPurchaseListener != null) {
            disabledBtnPointPurchase();
            // The button stays disabled for one second to block repeated purchase requests.
            // enabledBtnPointPurchase checks for null in case unbind cleared the button before the
            // delay ends.
            new Handler().postDelayed(() -> enabledBtnPointPurchase(), 1000);
            pointPurchaseListener.onClickDialogPointPurchaseButton(displayPurchasePoint);
        }
    }

    private void disabledBtnPointPurchase() {
        if (btnPayPoint != null) {
            btnPayPoint.setEnabled(false);
        }
    }

    private void enabledBtnPointPurchase() {
        if (btnPayPoint != null) {
            btnPayPoint.setEnabled(true);
        }
    }
}
