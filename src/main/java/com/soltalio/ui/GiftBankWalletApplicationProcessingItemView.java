/*
 * Displays one pending wallet application as a row showing its date, gem amount and point amount,
 * each set separately by the caller.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.util.Date;

public class GiftBankWalletApplicationProcessingItemView extends FrameLayout {

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.txt_gem)
    TextView txtGem;

    @BindView(R.id.txt_point)
    TextView txtPoint;

    public GiftBankWalletApplicationProcessingItemView(Context context) {
        this(context, null);
    }

    public GiftBankWalletApplicationProcessingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftBankWalletApplicationProcessingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ui_gift_bank_wallet_application_processing_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * A null date leaves whatever text the date label already had, so a reused row can keep an old
     * date.
     */
    public void setDate(Date date) {
        if (date != null) {
            String monthPattern = TimeUtility.formatMonthAndDateToLocalFormat(date, getContext());
            txtDate.setText(monthPattern);
        }
    }

    /**
     * Point and gem amounts are shown through the shared number formatter, the same one used by
     * the redeeming item.
     */
    public void setPoint(int point) {
        txtPoint.setText(TextUtility.getFormattedNumber(point));
    }

    public void setGem(int gem) {
        txtGem.setText(TextUtility.getFormattedNumber(gem));
    }
}
