/*
 * Shows a private sale banner image that opens that sale's screen when tapped. The constructor
 * inflates the banner layout into this frame and wires the click. setPrivateSale stores the sale
 * and loads its banner image URL with Glide. The click does nothing until a sale has been set.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.soltalio.R;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.data.PrivateSale;
import com.soltalio.databinding.UiPrivateSaleBannerViewBinding;
import com.soltalio.util.AppUtility;

public class PrivateSaleBannerView extends FrameLayout {

    public UiPrivateSaleBannerViewBinding binding;

    public PrivateSale privateSale;

    public PrivateSaleBannerView(Context context) {
        this(context, null);
    }
    public PrivateSaleBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateSaleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_private_sale_banner_view, this, true);
        binding.rootView.setOnClickListener(v -> onClickBanner());
    }

    public void adjustMargin() {
        // The cast needs rootView's layout params to be FrameLayout params; the result is an 8dp
        // margin on the left, top and right and none at the bottom.
        LayoutParams params = (LayoutParams) binding.rootView.getLayoutParams();
        int marginInPixels = (int) AppUtility.dipToPixels(getContext(), 8f);
        params.setMargins(marginInPixels, marginInPixels, marginInPixels, 0);
        binding.rootView.setLayoutParams(params);
    }

    public void onClickBanner() {
        if (privateSale != null) {
            PrivateSaleActivity.start(getContext(), privateSale.getId());
        }
    }

    public void setPrivateSale(PrivateSale privateSale) {
        this.privateSale = privateSale;
        // A null sale, banner or image anywhere in this chain throws, so callers must pass a
        // complete sale.
        String url = privateSale.getPrivateSaleBanner().getImage().url;
        Glide.with(getContext())
                .load(url)
                .into(binding.imgPrivateSaleBanner);
    }
}
