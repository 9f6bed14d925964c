/*
 * Shows a compact crowdfunding project card on another user's profile, with the project image,
 * title and collected amount. The binding is inflated in the constructor, which also sets this
 * view as a binding variable. bindData records the project id, and onClickCfProjectDetail uses
 * that id to open the project's web page.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.soltalio.R;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.Image;
import com.soltalio.databinding.UiCfOthersProfileProjectViewBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.text.NumberFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CfOthersProfileProjectView extends ConstraintLayout {
    /**
     * Null until a non-null project is bound. The click handler does nothing while it is null.
     */
    public Integer projectId;
    public final Lazy bindingDelegate;

    private final UiCfOthersProfileProjectViewBinding getBinding() {
        return (UiCfOthersProfileProjectViewBinding) this.bindingDelegate.getValue();
    }

    public final void bindData(CfSimpleProject cfSimpleProject) {
        TextView textView;
        // A null project is ignored entirely, so the views and projectId keep the previous
        // project's values.
        if (cfSimpleProject != null) {
            this.projectId = cfSimpleProject.getId();
            ImageView imgProject = getBinding().imgProject;
            if (imgProject != null) {
                RequestManager with = Glide.with(imgProject.getContext());
                Image image = cfSimpleProject.getImage();
                // The load is issued even when there is no image, in which case the URL is null.
                with.load(image != null ? image.url : null).into(imgProject);
            }
            textView = getBinding().txtProjectTitle;
            if (textView != null) {
                textView.setText(cfSimpleProject.getTitle());
            }
            textView = getBinding().txtAmount;
            if (textView != null) {
                // The amount uses the base-currency number format from the context, the same
                // format CfFundingProjectView uses.
                NumberFormat baseCurrencyNumberFormat = CfProjectUtility.getBaseCurrencyNumberFormat(getContext());
                Intrinsics.checkNotNullExpressionValue(baseCurrencyNumberFormat, "CfProjectUtility.getBase\u2026umberFormat(this.context)");
                textView.setText(cfSimpleProject.currentFundsInDollarsForDisplay(baseCurrencyNumberFormat));
            }
        }
    }

    public final void onClickCfProjectDetail() {
        Number projectId = this.projectId;
        if (projectId != null) {
            int id = projectId.intValue();
            AppUtility.openCfProjectWeb(getContext(), id);
        }
    }

    public CfOthersProfileProjectView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(new Function0<UiCfOthersProfileProjectViewBinding>() {
            @Override
            public final UiCfOthersProfileProjectViewBinding invoke() {
                return (UiCfOthersProfileProjectViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_others_profile_project_view, CfOthersProfileProjectView.this, true);
            }
        });
        // Forces the lazy inflation immediately and sets this view as the binding's variable.
        getBinding().setCfOthersProfileProjectView(this);
    }
}
