package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StickerListViewItem$$ViewInjector {

    /**
     * All eight ids must exist in item_sticker_store, because initView binds price, pictures and
     * name right after injection.
     */
    public static void inject(final ButterKnife.Finder finder, final StickerListViewItem target, Object source) {
        target.mSticker = (ImageView) finder.a(source, 2131690153, "field 'mSticker'");
        target.mStickerName = (TextView) finder.a(source, 2131690154, "field 'mStickerName'");
        target.mStickerPrice = (TextView) finder.a(source, 2131690386, "field 'mStickerPrice'");
        target.mStickerOne = (ImageView) finder.a(source, 2131690382, "field 'mStickerOne'");
        target.mStickerTwo = (ImageView) finder.a(source, 2131690383, "field 'mStickerTwo'");
        target.mStickerThree = (ImageView) finder.a(source, 2131690384, "field 'mStickerThree'");
        target.mStickerFour = (ImageView) finder.a(source, 2131690385, "field 'mStickerFour'");
        target.mImgPurchased = (ImageView) finder.a(source, 2131690387, "field 'mImgPurchased'");
    }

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
