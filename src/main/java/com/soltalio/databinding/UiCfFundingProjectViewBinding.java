/*
 * Connects a funding-project card layout to a CfFundingProjectView. It holds the card's seven
 * child views, which include a project photo, a progress bar, country and category flags and the
 * title, amount and category texts. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.ui_cf_funding_project_view, which creates the concrete subclass
 * and passes in the views. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfFundingProjectView;
import com.soltalio.ui.PhotoView;

public abstract class UiCfFundingProjectViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCategoryFlag;
    @NonNull
    public final ImageView imgCountryFlag;
    @NonNull
    public final PhotoView imgProject;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtCategoryName;
    @NonNull
    public final TextView txtCollectedAmount;
    @NonNull
    public final TextView txtProjectTitle;
    /**
     * Read by the subclass click handler when the card is tapped. Null until the subclass setter
     * assigns it.
     */
    @Bindable
    public CfFundingProjectView mCfFundingProjectView;

    /**
     * The views arrive already located by the subclass, and the constructor only stores them.
     * Their order here is not the order of the layout's id slots: the subclass maps them, for
     * example imgCategoryFlag from slot 6 and imgProject from slot 1.
     */
    public UiCfFundingProjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCategoryFlag, ImageView imgCountryFlag, PhotoView imgProject, ProgressBar progressBar, TextView txtCategoryName, TextView txtCollectedAmount, TextView txtProjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategoryFlag = imgCategoryFlag;
        this.imgCountryFlag = imgCountryFlag;
        this.imgProject = imgProject;
        this.progressBar = progressBar;
        this.txtCategoryName = txtCategoryName;
        this.txtCollectedAmount = txtCollectedAmount;
        this.txtProjectTitle = txtProjectTitle;
    }

    /**
     * The subclass implementation stores the object, sets a dirty bit, notifies property listeners
     * and requests a rebind.
     */
    public abstract void setCfFundingProjectView(@Nullable CfFundingProjectView cfFundingProjectView);

    @Nullable
    public CfFundingProjectView getCfFundingProjectView() {
        return mCfFundingProjectView;
    }

    @NonNull
    public static UiCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to this binding class.
        return (UiCfFundingProjectViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_funding_project_view, root, attachToRoot, component);
    }

    @NonNull
    public static UiCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfFundingProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card's root gets no layout parameters from a container.
        return (UiCfFundingProjectViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_funding_project_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, for example a recycled item view.
     */
    public static UiCfFundingProjectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiCfFundingProjectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result.
        return (UiCfFundingProjectViewBinding)bind(component, view, R.layout.ui_cf_funding_project_view);
    }
}
