/*
 * Binds the ui_cf_supported_project_item layout, exposing the container, a project photo, a
 * progress bar, three text views and one bindable item value. An instance is obtained by inflating
 * the layout with one of the static inflate overloads, or by wrapping an already inflated view
 * with bind. Each path passes this layout id to ViewDataBinding and casts the binding it returns
 * to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedProjectItem;
import com.soltalio.ui.PhotoView;

public abstract class UiCfSupportedProjectItemBinding extends ViewDataBinding {

    @Bindable
    public CfSupportedProjectItem mSupportedProjectItem;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PhotoView imgProject;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtAmountTitle;
    @NonNull
    public final TextView txtProjectTitle;

    public UiCfSupportedProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, PhotoView imgProject, ProgressBar progressBar,
        TextView txtAmount, TextView txtAmountTitle, TextView txtProjectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgProject = imgProject;
        this.progressBar = progressBar;
        this.txtAmount = txtAmount;
        this.txtAmountTitle = txtAmountTitle;
        this.txtProjectTitle = txtProjectTitle;
    }

    /**
     * The implementation chooses whether a new item also marks the binding dirty; this class only
     * declares the contract.
     */
    public abstract void setSupportedProjectItem(@Nullable CfSupportedProjectItem supportedProjectItem);

    @Nullable
    public CfSupportedProjectItem getSupportedProjectItem() {
        return mSupportedProjectItem;
    }

    @NonNull
    public static UiCfSupportedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless it was set for
        // the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiCfSupportedProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned unattached and without parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding registered for it, which
        // is why the downcast is valid.
        return (UiCfSupportedProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_project_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_project_item, root, attachToRoot, bindingComponent);
    }
    public static UiCfSupportedProjectItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component, and does no
        // new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiCfSupportedProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectItemBinding)bind(bindingComponent, view, R.layout.ui_cf_supported_project_item);
    }
}
