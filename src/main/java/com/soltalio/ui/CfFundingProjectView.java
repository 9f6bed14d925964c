/*
 * Shows one crowdfunding project summary and opens that project's web page when tapped. The
 * binding is lazy, but the constructor calls getBinding at once, so the layout is inflated into
 * this view and this view is set as its binding variable. bindData fills the image, title, country
 * flag, collected amount, first category and progress bar, and records the project id.
 * onClickProjectDetail reads that id, so it does nothing until a project has been bound.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.soltalio.R;
import com.soltalio.data.CfCategory;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.Image;
import com.soltalio.databinding.UiCfFundingProjectViewBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;

import java.text.NumberFormat;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CfFundingProjectView extends ConstraintLayout {
    /**
     * Id of the last bound project. It stays null until bindData runs, and the click handler skips
     * navigation while it is null.
     */
    public Integer projectId;
    /**
     * Kotlin lazy holder for the binding. Its initializer inflates the layout with attachToRoot
     * true, so the first getValue also adds the layout as this view's child.
     */
    public final Lazy bindingDelegate;

    private final UiCfFundingProjectViewBinding getBinding() {
        return (UiCfFundingProjectViewBinding) this.bindingDelegate.getValue();
    }

    public final void bindData(CfSimpleProject cfSimpleProject) {
        Intrinsics.checkNotNullParameter(cfSimpleProject, "project");
        this.projectId = cfSimpleProject.getId();
        UiCfFundingProjectViewBinding std = getBinding();
        Image image = cfSimpleProject.getImage();
        // Without an image no load is started, so the project image view keeps whatever it showed
        // before.
        if (image != null) {
            RequestBuilder request = Glide.with(getContext()).load(image.url).placeholder(R.color.grey300);
            request.into(std.imgProject);
        }
        TextView textView = std.txtProjectTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "txtProjectTitle");
        textView.setText(cfSimpleProject.getTitle());
        ImageView imageView = std.imgCountryFlag;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgCountryFlag");
        // The flag is shown again on every bind.
        imageView.setVisibility(View.VISIBLE);
        String fromCountryId = cfSimpleProject.getFromCountryId();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageView.setImageResource(CountryUtility.getFlagResourceId(fromCountryId, context));
        textView = std.txtCollectedAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "txtCollectedAmount");
        // The collected amount is formatted with the base-currency number format taken from the
        // context.
        NumberFormat baseCurrencyNumberFormat = CfProjectUtility.getBaseCurrencyNumberFormat(getContext());
        Intrinsics.checkNotNullExpressionValue(baseCurrencyNumberFormat, "CfProjectUtility\n       \u2026encyNumberFormat(context)");
        textView.setText(cfSimpleProject.currentFundsInDollarsForDisplay(baseCurrencyNumberFormat));
        // Only the first category is shown. A null or empty list leaves the category name and icon
        // views as they were.
        List categories = cfSimpleProject.getCategories();
        if (categories != null) {
            CfCategory cfCategory = null;
            if (true ^ categories.isEmpty()) {
                cfCategory = (CfCategory) CollectionsKt.first(categories);
            }
            if (cfCategory != null) {
                textView = std.txtCategoryName;
                if (textView != null) {
                    textView.setText(cfCategory.getName());
                }
                Glide.with(getContext()).load(cfCategory.getIcon().url).into(std.imgCategoryFlag);
            }
        }
        ProgressBar progressBar = std.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // A max of 100 makes progressPercentage a percent of the bar, so a value of 40 fills two
        // fifths of it.
        progressBar.setMax(100);
        progressBar.setProgress(cfSimpleProject.progressPercentage());
    }

    public final void onClickProjectDetail() {
        Number projectId = this.projectId;
        if (projectId != null) {
            int id = projectId.intValue();
            AppUtility.openCfProjectWeb(getContext(), id);
        }
    }

    public CfFundingProjectView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The lambda captures the constructor's context, so the inflater uses the same context as
        // the view.
        this.bindingDelegate = LazyKt.lazy(new Function0<UiCfFundingProjectViewBinding>() {
            @Override
            public final UiCfFundingProjectViewBinding invoke() {
                return (UiCfFundingProjectViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_funding_project_view, CfFundingProjectView.this, true);
            }
        });
        // Calling getBinding here makes the inflation happen immediately rather than on first use,
        // and sets this view as the binding's variable.
        getBinding().setCfFundingProjectView(this);
    }
}
