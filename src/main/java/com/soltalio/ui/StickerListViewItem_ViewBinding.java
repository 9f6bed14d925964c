/*
 * Fills the eight view fields of a StickerListViewItem from one sticker-store row: the main image,
 * the name, the price label, four preview images and the purchased badge. No listeners are set
 * here, so reset fully reverses the constructor.
 */
package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class StickerListViewItem_ViewBinding implements Unbinder {
    /**
     * Held so that unbind resets exactly the instance this binder filled.
     */
    private final StickerListViewItem target;

    /**
     * All eight ids must exist in item_sticker_store, because initView binds price, pictures and
     * name right after injection.
     */
    public StickerListViewItem_ViewBinding(final StickerListViewItem target, View source) {
        this.target = target;
        target.mSticker = (ImageView) Utils.findRequiredView(source, R.id.img_sticker, "field 'mSticker'");
        target.mStickerName = (TextView) Utils.findRequiredView(source, R.id.text_sticker_name, "field 'mStickerName'");
        // The field and id names differ here: mStickerPrice takes the view whose id is
        // txt_user_point.
        target.mStickerPrice = (TextView) Utils.findRequiredView(source, R.id.txt_user_point, "field 'mStickerPrice'");
        // The four preview slots map one to one onto sticker_one through sticker_four; each must
        // be an ImageView, or the cast throws.
        target.mStickerOne = (ImageView) Utils.findRequiredView(source, R.id.sticker_one, "field 'mStickerOne'");
        target.mStickerTwo = (ImageView) Utils.findRequiredView(source, R.id.sticker_two, "field 'mStickerTwo'");
        target.mStickerThree = (ImageView) Utils.findRequiredView(source, R.id.sticker_three, "field 'mStickerThree'");
        target.mStickerFour = (ImageView) Utils.findRequiredView(source, R.id.sticker_four, "field 'mStickerFour'");
        target.mImgPurchased = (ImageView) Utils.findRequiredView(source, R.id.img_purchased, "field 'mImgPurchased'");
    }

    /**
     * unbind only delegates to reset, so calling it twice just nulls the fields again.
     */
    @Override public void unbind() { reset(target); }

    /**
     * After reset, showImgPurchased and loadPackageImage throw a NullPointerException, since they
     * read these fields.
     */
    public static void reset(StickerListViewItem target) {
        target.mSticker = null;
        target.mStickerName = null;
        target.mStickerPrice = null;
        target.mStickerOne = null;
        target.mStickerTwo = null;
        target.mStickerThree = null;
        target.mStickerFour = null;
        target.mImgPurchased = null;
    }

}
