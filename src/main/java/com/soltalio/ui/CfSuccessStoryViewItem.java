/*
 * Inflates its layout eagerly through data binding and hands itself to the layout's variable.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.databinding.ItemCfSuccessStoryViewBinding;

/**
 * List item of a success story: a title above a CfSuccessStoryView.
 */
public final class CfSuccessStoryViewItem extends ConstraintLayout {
    /**
     * Public so callers can reach the child views, such as the nested story card, through it.
     */
    public final ItemCfSuccessStoryViewBinding binding;

    public CfSuccessStoryViewItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot true makes the inflated views children of this layout.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_success_story_view, this, true);
        this.binding.setCfSuccessStoryViewItem(this);
    }
}
