/*
 * Wraps a CfSupportedProjectItem in a layout inflated through data binding and passes bindData
 * straight to it, so the inner row does all the image, text, progress and click work.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.databinding.UiCfSupportedProjectHeaderItemBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One supported project in the header of the supported projects screen: a card around a
 * CfSupportedProjectItem.
 */
public final class CfSupportedProjectHeaderItem extends ConstraintLayout {
    public final Lazy bindingDelegate;

    private final UiCfSupportedProjectHeaderItemBinding getBinding() {
        return (UiCfSupportedProjectHeaderItemBinding) this.bindingDelegate.getValue();
    }

    public CfSupportedProjectHeaderItem(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(() -> (UiCfSupportedProjectHeaderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_supported_project_header_item, CfSupportedProjectHeaderItem.this, true));
        // Reading the binding here forces inflation during construction, so the inner item exists
        // before any bindData call.
        getBinding().setSupportedProjectHeaderItem(this);
    }

    public final void bindData(CfProject cfProject) {
        // cfSupportedProjectItem is the inner row from the layout; this item adds no data of its
        // own.
        getBinding().cfSupportedProjectItem.bindData(cfProject);
    }
}
