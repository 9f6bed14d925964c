package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.databinding.UiCfCategoryHeaderViewBinding;

/**
 * Header with a category's flag and name; it inflates its layout and hands itself to the binding.
 */
public final class CfCategoryHeaderView extends ConstraintLayout {
    public final UiCfCategoryHeaderViewBinding binding;

    public CfCategoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_category_header_view, this, true);
        this.binding.setCfCategoryHeaderView(this);
    }
}
