/*
 * Inflates its row layout through data binding, which the constructor forces, and fills it from a
 * CfProject in bindData. Each call sets the image, title, dollar amount and progress, and replaces
 * the container's click listener with one for the new project.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;
import com.soltalio.databinding.UiCfSupportedProjectItemBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Row of a project the user supports: image, title, collected amount and progress. A tap opens the
 * project page.
 */
public final class CfSupportedProjectItem extends ConstraintLayout {
    public final Lazy bindingDelegate;

    private final UiCfSupportedProjectItemBinding getBinding() {
        return (UiCfSupportedProjectItemBinding) this.bindingDelegate.getValue();
    }

    public CfSupportedProjectItem(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(() -> (UiCfSupportedProjectItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_supported_project_item, CfSupportedProjectItem.this, true));
        getBinding().setSupportedProjectItem(this);
    }

    public final void bindData(CfProject cfProject) {
        UiCfSupportedProjectItemBinding binding = getBinding();
        CfProjectContent content = cfProject.getContent();
        // Glide.with(this) ties the load to the host this view sits in.
        Glide.with(this).load(content.getImage() != null ? content.getImage().url : null).into(binding.imgProject);
        // Uses the translated title when one is available, otherwise the original.
        binding.txtProjectTitle.setText(content.getTranslation() != null ? content.getTranslation().getTitle() : content.getTitle());
        binding.txtAmount.setText(cfProject.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        // A max of 100 lets the bar take getProgressPercentage directly; ProgressBar clamps values
        // outside 0 to 100, so 130 shows a full bar.
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(cfProject.getProgressPercentage());
        // The lambda captures this call's cfProject, so a tap opens the project bound last.
        binding.container.setOnClickListener(v -> AppUtility.openCfProjectWeb(getContext(), cfProject.getId()));
    }
}
