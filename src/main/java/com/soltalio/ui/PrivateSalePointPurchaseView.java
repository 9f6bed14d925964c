/*
 * Displays one private sale point product: an item image, the point amount, and a purchase button
 * with the sale price. When the product is discounted it also shows a percentage label with the
 * struck-through original price. The constructor inflates the layout and binds the widget fields,
 * so bindData can be called right after construction. bindData fills the texts, hands the click
 * listener to the price button, chooses the image by position and then toggles the discount views.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.PrivateSaleProduct;
import com.soltalio.util.PointUtility;

public class PrivateSalePointPurchaseView extends FrameLayout {

    @BindView(R.id.img_sale_item)
    public ImageView imgSaleItem;
    @BindView(R.id.txt_sale_item_name)
    public TextView txtSaleItemName;
    @BindView(R.id.txt_discount)
    public TextView txtDiscount;
    @BindView(R.id.btn_sale_item_price)
    public TextView btnSaleItemPrice;
    @BindView(R.id.txt_original_price)
    public TextView txtOriginalPrice;
    @BindView(R.id.img_triangle)
    public View imgTriangleView;
    @BindView(R.id.line_through)
    public LinearLayout lineThrough;

    public PrivateSalePointPurchaseView(Context context){
        this(context, null);
    }

    public PrivateSalePointPurchaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateSalePointPurchaseView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_private_sale_point_purchase, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Picks one of three item images by position: 0, 1 and 2 map to the first, second and third
     * image, and any other value, such as 5 or -1, falls back to the first.
     */
    private void setSalePointImage(int productNum) {
        switch (productNum) {
            case 0:
                imgSaleItem.setImageResource(R.drawable.image_sale_point_item_1);
                break;
            case 1:
                imgSaleItem.setImageResource(R.drawable.image_sale_point_item_2);
                break;
            case 2:
                imgSaleItem.setImageResource(R.drawable.image_sale_point_item_3);
                break;
            default:
                imgSaleItem.setImageResource(R.drawable.image_sale_point_item_1);
        }
    }

    public void bindData(PrivateSaleProduct privateSaleProduct, int productNum, View.OnClickListener onClickListener) {
        txtSaleItemName.setText(PointUtility.extractIncludeBonusPointForDisplay(privateSaleProduct.getSkuDetailForDisplay()));
        // The sale price is inserted into the purchase button's format string, and only the button
        // receives the listener passed in.
        btnSaleItemPrice.setText(getContext().getString(R.string.point_menu_purchase_button,privateSaleProduct.getSaleSkuDetail().getPrice()));
        btnSaleItemPrice.setOnClickListener(onClickListener);

        // Set a sale image to the view.
        setSalePointImage(productNum);

        // Show or hide the view of discounts.
        switchDiscountedViewVisibility(privateSaleProduct);
    }

    private void switchDiscountedViewVisibility(PrivateSaleProduct privateSaleProduct) {
        if (privateSaleProduct.isDiscounted()) {
            txtDiscount.setVisibility(VISIBLE);
            imgTriangleView.setVisibility(VISIBLE);
            txtOriginalPrice.setVisibility(VISIBLE);
            lineThrough.setVisibility(VISIBLE);

            txtDiscount.setText(getContext()
                    .getString(R.string.private_sale_discount, privateSaleProduct.getDiscountPercentage()));
            txtOriginalPrice.setText(privateSaleProduct.getOriginalSkuDetail().getPrice());
        } else {
            txtDiscount.setVisibility(INVISIBLE);
            imgTriangleView.setVisibility(INVISIBLE);
            txtOriginalPrice.setVisibility(INVISIBLE);
            lineThrough.setVisibility(GONE);
        }
    }


}
