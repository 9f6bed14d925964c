/*
 * Header view for the gift supporters list. The constructor only inflates the layout, and the
 * resulting binding is public so owners fill its fields themselves.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.databinding.UiCfGiftSupportersHeaderViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CfGiftSupportersHeaderView extends ConstraintLayout {
    public UiCfGiftSupportersHeaderViewBinding binding;

    public CfGiftSupportersHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot true adds the inflated layout as this view's child.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_gift_supporters_header_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…_header_view, this, true)");
        this.binding = (UiCfGiftSupportersHeaderViewBinding) inflate;
    }
}
