/*
 * Wrapper that inflates a single PointPurchaseView and binds it as a discounted one-time purchase
 * item.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.billing.SkuDetails;

public class PointOneTimePurchaseView extends FrameLayout {

    @BindView(R.id.point_purchase_view) public PointPurchaseView pointPurchaseView;

    public PointOneTimePurchaseView(Context context) {
        this(context, null);
    }

    public PointOneTimePurchaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointOneTimePurchaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_point_one_time_purchase, this, true);
        // Binding must follow inflation so that point_purchase_view is found among the inflated
        // children.
        ButterKnife.bind(this);
    }

    public void bindData(SkuDetails item, View.OnClickListener onClickBtnPurchase) {
        // Always passes true, so the nested view takes its discount branch and shows the discount
        // balloon.
        pointPurchaseView.bindData(item, onClickBtnPurchase, true);
    }
}
