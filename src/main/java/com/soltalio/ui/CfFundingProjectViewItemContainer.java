/*
 * Container view that holds a lazily created binding for its layout. The layout is inflated and
 * attached as this view's child the first time getBinding is called, because the lazy initializer
 * passes attachToRoot true. The constructor only sets up the holder.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.databinding.ItemCfFundingProjectViewContainerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CfFundingProjectViewItemContainer extends ConstraintLayout {
    public final Lazy bindingDelegate;

    private final ItemCfFundingProjectViewContainerBinding getBinding() {
        return (ItemCfFundingProjectViewContainerBinding) this.bindingDelegate.getValue();
    }

    public CfFundingProjectViewItemContainer(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The lambda captures the constructor's context, so the inflater uses the same context as
        // the view.
        this.bindingDelegate = LazyKt.lazy(new Function0<ItemCfFundingProjectViewContainerBinding>() {
            @Override
            public final ItemCfFundingProjectViewContainerBinding invoke() {
                return (ItemCfFundingProjectViewContainerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_funding_project_view_container, CfFundingProjectViewItemContainer.this, true);
            }
        });
    }
}
