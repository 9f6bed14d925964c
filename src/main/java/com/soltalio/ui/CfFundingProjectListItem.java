/*
 * A list item for a project in funding, which only declares its data-binding layout through a lazy
 * delegate. It sets no layout variable and has no bind or click methods.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.databinding.ItemCfProjectFundingListBinding;

public final class CfFundingProjectListItem extends ConstraintLayout {
    public final Lazy bindingDelegate;

    public CfFundingProjectListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the sibling views, the constructor never calls getBinding. So the layout is only
        // inflated on the first getBinding call.
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_project_funding_list, this, true));
    }

    private final ItemCfProjectFundingListBinding getBinding() {
        return (ItemCfProjectFundingListBinding) this.bindingDelegate.getValue();
    }
}
