/*
 * Binds the ui_cf_supported_project_header_item layout, exposing three views taken from the
 * inflated tree and one bindable header-item value. An instance comes either from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view that is already
 * inflated. Both routes pass this layout id to ViewDataBinding, which returns the concrete
 * subclass that the casts rely on.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedProjectHeaderItem;
import com.soltalio.ui.CfSupportedProjectItem;

public abstract class UiCfSupportedProjectHeaderItemBinding extends ViewDataBinding {

    /**
     * Read back by getSupportedProjectHeaderItem and written by the subclass setter, so callers
     * should set it through setSupportedProjectHeaderItem and not assign it directly.
     */
    @Bindable
    public CfSupportedProjectHeaderItem mSupportedProjectHeaderItem;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout cfSupportedProject;
    @NonNull
    public final CfSupportedProjectItem cfSupportedProjectItem;

    public UiCfSupportedProjectHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ConstraintLayout cfSupportedProject,
        CfSupportedProjectItem cfSupportedProjectItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cfSupportedProject = cfSupportedProject;
        this.cfSupportedProjectItem = cfSupportedProjectItem;
    }

    /**
     * The concrete binding decides what else happens when a new item arrives, such as whether a
     * rebind is scheduled.
     */
    public abstract void setSupportedProjectHeaderItem(@Nullable CfSupportedProjectHeaderItem supportedProjectHeaderItem);

    @Nullable
    public CfSupportedProjectHeaderItem getSupportedProjectHeaderItem() {
        return mSupportedProjectHeaderItem;
    }

    @NonNull
    public static UiCfSupportedProjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, a process-wide setting that stays null unless
        // it was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiCfSupportedProjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal inflates this layout id and returns the binding
        // registered for that layout.
        return (UiCfSupportedProjectHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_project_header_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_project_header_item, root, attachToRoot, bindingComponent);
    }
    public static UiCfSupportedProjectHeaderItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component, with no new
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiCfSupportedProjectHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectHeaderItemBinding)bind(bindingComponent, view, R.layout.ui_cf_supported_project_header_item);
    }
}
