/*
 * Fills the sticker shop detail fragment's view fields from its inflated layout and connects the
 * buy button and the download area to the fragment's click methods. Views are bound in order, and
 * a missing id stops the constructor with an exception naming the field, so later fields stay
 * unset. unbind and reset null all twelve fields, but the two click listeners keep their own
 * reference to the fragment.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.StickerDownloadingView;
import com.soltalio.ui.UserIconView;
import butterknife.internal.DebouncingOnClickListener;

public class StickerShopDetailFragment_ViewBinding implements Unbinder {
    private final StickerShopDetailFragment target;

    public StickerShopDetailFragment_ViewBinding(StickerShopDetailFragment target, View source) {
        this.target = target;
        target.mUserPoints = (TextView) Utils.findRequiredView(source, R.id.user_points, "field 'mUserPoints'");
        // The buy button is looked up once and then both stored in mBtnBuy and given the click
        // listener, so the field and the handler refer to the same view.
        View view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBtnBuy'");
        target.mBtnBuy = (TextView) view;
        view.setOnClickListener(new OnClickBtnBuyListener(target));
        target.mStickerGridLayout = (GridView) Utils.findRequiredView(source, R.id.sticker_grid_layout, "field 'mStickerGridLayout'");
        target.mSticker = (ImageView) Utils.findRequiredView(source, R.id.img_sticker, "field 'mSticker'");
        target.mStickerName = (TextView) Utils.findRequiredView(source, R.id.text_sticker_name, "field 'mStickerName'");
        target.mStampPrice = (TextView) Utils.findRequiredView(source, R.id.text_sticker_price, "field 'mStampPrice'");
        target.mLoading = (ProgressBar) Utils.findRequiredView(source, R.id.pb_loading, "field 'mLoading'");
        // layoutPointStatus is kept as a plain View, so it needs no cast.
        target.layoutPointStatus = Utils.findRequiredView(source, R.id.layout_point_status, "field 'layoutPointStatus'");
        target.mTxtPurchased = (TextView) Utils.findRequiredView(source, R.id.txt_purchased, "field 'mTxtPurchased'");
        // The whole download layout receives the click, not an inner button.
        view = Utils.findRequiredView(source, R.id.layout_download_btn, "field 'layoutDownloadBtn' and method 'onClickLayoutDownloadBtn'");
        target.layoutDownloadBtn = (RelativeLayout) view;
        view.setOnClickListener(new OnClickLayoutDownloadBtnListener(target));
        target.downloadingView = (StickerDownloadingView) Utils.findRequiredView(source, R.id.downloading_view, "field 'downloadingView'");
        target.userIcon = (UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    }

    @Override public void unbind() { reset(target); }
    /**
     * Nulls every bound field; the click listeners set in the constructor stay on their views.
     */
    public static void reset(StickerShopDetailFragment target) {
        target.mUserPoints = null;
        target.mBtnBuy = null;
        target.mStickerGridLayout = null;
        target.mSticker = null;
        target.mStickerName = null;
        target.mStampPrice = null;
        target.mLoading = null;
        target.layoutPointStatus = null;
        target.mTxtPurchased = null;
        target.layoutDownloadBtn = null;
        target.downloadingView = null;
        target.userIcon = null;
    }

/**
 * Sends a debounced buy click to onClickBtnBuy; a tap that arrives before the debounce lets clicks
 * through again is dropped.
 */
static final class OnClickBtnBuyListener extends DebouncingOnClickListener {
    final StickerShopDetailFragment target;

    OnClickBtnBuyListener(StickerShopDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickBtnBuy();
    }
}

/**
 * Same forwarding for the download area, to onClickLayoutDownloadBtn.
 */
static final class OnClickLayoutDownloadBtnListener extends DebouncingOnClickListener {
    final StickerShopDetailFragment target;

    OnClickLayoutDownloadBtnListener(StickerShopDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickLayoutDownloadBtn();
    }
}
}
