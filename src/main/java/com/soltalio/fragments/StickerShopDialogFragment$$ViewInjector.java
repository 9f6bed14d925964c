package com.soltalio.fragments;

import android.widget.TextView;

import butterknife.ButterKnife$Finder;

import com.soltalio.R;

public class StickerShopDialogFragment$$ViewInjector {

    /**
     * btn_right is the OK button and btn_left cancels. Only the message view is stored as a field,
     * so reset clears just that.
     */
    public static void inject(ButterKnife$Finder finder, StickerShopDialogFragment target, Object source) {
        target.mTxtMessage = (TextView) finder.a(source, R.id.txt_message, "field 'mTxtMessage'");
        finder.a(source, R.id.btn_right, "method 'onOkClick'").setOnClickListener(new StickerShopDialogFragment$$ViewInjector$1(target));
        finder.a(source, R.id.btn_left, "method 'onCancelClick'").setOnClickListener(new StickerShopDialogFragment$$ViewInjector$2(target));
    }

    public static void reset(StickerShopDialogFragment target) {
        target.mTxtMessage = null;
    }
}
