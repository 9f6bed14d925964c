/*
 * Inflates its layout through data binding on first use of the binding, which the constructor
 * triggers at once, and fills the row from a CfSimpleProject in bindData. Both amounts are
 * formatted by number formats that CfProjectUtility builds from the context.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.UiCfSimpleProjectItemBinding;
import com.soltalio.util.CfProjectUtility;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Row of a project in simple lists: image, title and collected amount in dollars and, when the
 * user's currency differs, in local currency.
 */
public final class CfSimpleProjectItem extends ConstraintLayout {
    public final Lazy bindingDelegate;

    private final UiCfSimpleProjectItemBinding getBinding() {
        return (UiCfSimpleProjectItemBinding) this.bindingDelegate.getValue();
    }

    public CfSimpleProjectItem(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(() -> (UiCfSimpleProjectItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_simple_project_item, CfSimpleProjectItem.this, true));
        // Reading the binding here forces the lazy inflation, so the child views exist before
        // bindData and the layout can refer to this row.
        getBinding().setCfSimpleProjectItem(this);
    }

    public final void bindData(CfSimpleProject cfSimpleProject) {
        UiCfSimpleProjectItemBinding binding = getBinding();
        Glide.with(this).load(cfSimpleProject.getImage() != null ? cfSimpleProject.getImage().url : null).into(binding.imgProject);
        binding.txtProjectTitle.setText(cfSimpleProject.getTitle());
        // The dollar amount is always shown; only the local line below depends on the currency.
        binding.txtCollectedAmountDoller.setText(cfSimpleProject.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        String local = cfSimpleProject.getCurrentFundsInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(getContext()), getContext());
        // The local line is hidden when there is no local amount or when the user's currency is
        // the base one.
        if (local == null || CfProjectUtility.isUserCurrencyEqualToBaseCurrency(getContext())) {
            binding.txtCollectedAmountLocalCurrency.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE explicitly, because an earlier bindData on the same row may have
            // hidden it.
            binding.txtCollectedAmountLocalCurrency.setVisibility(View.VISIBLE);
            binding.txtCollectedAmountLocalCurrency.setText(local);
        }
    }
}
