/*
 * Header view for update posts: it inflates its layout into itself when constructed and exposes
 * the resulting binding through the public binding field, which callers fill. There is only a
 * Context constructor, so the view is created in code, since inflation from XML needs a
 * constructor that takes an AttributeSet.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.databinding.UiCfUpdatePostHeaderViewBinding;

public final class CfUpdatePostHeaderView extends ConstraintLayout {
    public UiCfUpdatePostHeaderViewBinding binding;

    public CfUpdatePostHeaderView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_update_post_header_view, this, true);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_header_view, this, true)");
        this.binding = (UiCfUpdatePostHeaderViewBinding)inflated;
    }
}
