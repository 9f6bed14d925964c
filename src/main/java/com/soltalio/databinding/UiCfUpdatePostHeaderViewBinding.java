/*
 * Binds the ui_cf_update_post_header_view layout, which exposes two text views and declares no
 * bindable variables. Instances come from the static inflate overloads or from bind on an already
 * inflated view. Each path casts the binding that ViewDataBinding returns for this layout id.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public abstract class UiCfUpdatePostHeaderViewBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once by the constructor from the mapped layout.
     */
    @NonNull
    public final TextView txtExpl;
    @NonNull
    public final TextView txtPostUpdate;

    public UiCfUpdatePostHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtExpl, TextView txtPostUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtExpl = txtExpl;
        this.txtPostUpdate = txtPostUpdate;
    }

    @NonNull
    public static UiCfUpdatePostHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless it was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiCfUpdatePostHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiCfUpdatePostHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root is returned detached; the cast relies on
        // inflateInternal returning this layout's binding.
        return (UiCfUpdatePostHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_update_post_header_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static UiCfUpdatePostHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiCfUpdatePostHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_update_post_header_view, root, attachToRoot, bindingComponent);
    }
    public static UiCfUpdatePostHeaderViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiCfUpdatePostHeaderViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiCfUpdatePostHeaderViewBinding)bind(bindingComponent, view, R.layout.ui_cf_update_post_header_view);
    }
}
