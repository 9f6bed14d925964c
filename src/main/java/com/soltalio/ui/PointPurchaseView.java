/*
 * Card for one point purchase item built from SkuDetails: a price button with the caller's click
 * listener, the item image, the point amount and the discount texts. bindData chooses between a
 * discounted one-time layout with a discount balloon and a regular layout. PointUtility supplies
 * the image, bonus points and percentage for either case.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.SkuDetails;

public class PointPurchaseView extends RelativeLayout {

    @BindView(R.id.root_view) public RelativeLayout rootView;
    @BindView(R.id.container_discount_balloon) public RelativeLayout containerDiscountBalloon;
    @BindView(R.id.img_item) public ImageView imgItem;
    @BindView(R.id.txt_discount) public TextView txtDiscount;
    @BindView(R.id.txt_discount_percentage) public TextView txtDiscountPercentage;
    @BindView(R.id.txt_item_point) public TextView txtItemPoint;
    @BindView(R.id.txt_item_bonus_point) public TextView txtItemBonusPoint;
    @BindView(R.id.btn_item_price) public TextView btnItemPrice;

    public PointPurchaseView(Context context) {
        this(context, null);
    }

    public PointPurchaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointPurchaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_point_purchase, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(SkuDetails skuDetails, View.OnClickListener onClickListener, boolean isDisCountItem) {
        // The SKU's price is formatted into the button label, and the caller's listener handles
        // the purchase tap.
        btnItemPrice.setText(getContext().getString(R.string.point_menu_purchase_button, skuDetails.getPrice()));
        btnItemPrice.setOnClickListener(onClickListener);

        if (isDisCountItem) {
            int discountPoint = PointUtility.getOneTimePurchaseBonusPoint(skuDetails);
            imgItem.setImageResource(PointUtility.getOneTimePurchasegetImageResourceId(skuDetails));
            containerDiscountBalloon.setVisibility(VISIBLE);
            txtDiscountPercentage.setText(getContext().getString(R.string.private_sale_discount, PointUtility.getOneTimePurchaseDisCountPercentage(skuDetails)));
            // In this branch the main figure is the full amount taken from the SKU id; the bonus
            // goes only into txtDiscount, and txtItemBonusPoint is left untouched.
            txtItemPoint.setText(String.valueOf(PointUtility.extractPoint(skuDetails.getSku())));
            txtDiscount.setText(getContext().getString(R.string.point_menu_item_discount, String.valueOf(discountPoint)));
        } else {
            int point = PointUtility.getBonusPoint(skuDetails);
            imgItem.setImageResource(PointUtility.getImageResourceId(skuDetails));
            containerDiscountBalloon.setVisibility(GONE);
            // LayoutParams here are RelativeLayout params; replacing rootView's params drops any
            // size or rules it had, leaving wrap_content with a 24dp bottom margin.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int margin24 = (int) getContext().getResources().getDimension(R.dimen.spacing_24dp);
            layoutParams.setMargins(0, 0, 0, margin24);
            rootView.setLayoutParams(layoutParams);

            if (point > 0) {
                // The main figure is the extracted amount minus the bonus, and the bonus is shown
                // separately: 1200 with a bonus of 200 shows 1000 and +200.
                txtItemPoint.setText(String.valueOf(PointUtility.extractPoint(skuDetails.getSku()) - point));
                txtItemBonusPoint.setText(getContext().getString(R.string.plus_num, String.valueOf(point)));
                txtDiscount.setText(getContext().getString(R.string.point_menu_item_discount, String.valueOf(point)));
            } else {
                txtItemPoint.setText(String.valueOf(PointUtility.extractPoint(skuDetails.getSku())));
                // With no bonus the full amount is shown and the discount text is hidden; no
                // branch of this method makes it visible again.
                txtDiscount.setVisibility(GONE);
            }
        }
    }
}
