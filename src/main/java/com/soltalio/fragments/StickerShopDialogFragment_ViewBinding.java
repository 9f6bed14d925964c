/*
 * Connects the shop dialog's layout to its fragment. The constructor stores the message view and
 * gives both buttons debounced listeners that forward to onOkClick and onCancelClick. unbind goes
 * through reset, which leaves the listeners on their views.
 */
package com.soltalio.fragments;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import butterknife.internal.DebouncingOnClickListener;

public class StickerShopDialogFragment_ViewBinding implements Unbinder {
    private final StickerShopDialogFragment target;

    /**
     * btn_right is the OK button and btn_left cancels. Only the message view is stored as a field,
     * so reset clears just that.
     */
    public StickerShopDialogFragment_ViewBinding(StickerShopDialogFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from the layout, and the message names
        // this field.
        target.mTxtMessage = (TextView) Utils.findRequiredView(source, R.id.txt_message, "field 'mTxtMessage'");
        Utils.findRequiredView(source, R.id.btn_right, "method 'onOkClick'").setOnClickListener(new OnOkClickListener(target));
        Utils.findRequiredView(source, R.id.btn_left, "method 'onCancelClick'").setOnClickListener(new OnCancelClickListener(target));
    }

    @Override public void unbind() { reset(target); }
    public static void reset(StickerShopDialogFragment target) {
        target.mTxtMessage = null;
    }

/**
 * Holds the fragment and forwards each accepted click. A rapid double tap runs onOkClick once,
 * because the debouncing base drops clicks until the main thread has run again.
 */
static final class OnOkClickListener extends DebouncingOnClickListener {
    final StickerShopDialogFragment target;

    OnOkClickListener(StickerShopDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onOkClick();
    }
}

/**
 * Same shape as the OK listener, forwarding to onCancelClick.
 */
static final class OnCancelClickListener extends DebouncingOnClickListener {
    final StickerShopDialogFragment target;

    OnCancelClickListener(StickerShopDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onCancelClick();
    }
}
}
