/*
 * Connects the emergency-header layout (R.layout.ui_cf_emergency_header_view) to a
 * CfEmergencyHeaderView. The static inflate and bind methods build the binding through
 * ViewDataBinding, which creates the concrete subclass and passes in the five child views that the
 * constructor stores. The bound CfEmergencyHeaderView sits in one field: subclass setters write it
 * and the getter reads it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfEmergencyHeaderView;
import com.soltalio.ui.PhotoView;

public abstract class UiCfEmergencyHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final PhotoView imgProject;
    @NonNull
    public final ImageView imgSupport;
    @NonNull
    public final TextView txtProjectDetail;
    @NonNull
    public final View viewSupport;
    /**
     * Stays null until the subclass setter assigns it. getCfEmergencyHeaderView returns it
     * unchanged.
     */
    @Bindable
    public CfEmergencyHeaderView mCfEmergencyHeaderView;

    /**
     * The subclass finds the views before this call, so the constructor only keeps references to
     * them. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public UiCfEmergencyHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBackground, PhotoView imgProject, ImageView imgSupport, TextView txtProjectDetail, View viewSupport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgProject = imgProject;
        this.imgSupport = imgSupport;
        this.txtProjectDetail = txtProjectDetail;
        this.viewSupport = viewSupport;
    }

    /**
     * Abstract, so the concrete class decides whether setting the view also marks the binding
     * dirty or schedules a rebind.
     */
    public abstract void setCfEmergencyHeaderView(@Nullable CfEmergencyHeaderView cfEmergencyHeaderView);

    @Nullable
    public CfEmergencyHeaderView getCfEmergencyHeaderView() {
        return mCfEmergencyHeaderView;
    }

    @NonNull
    public static UiCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout resource maps to this binding type.
        return (UiCfEmergencyHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_emergency_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static UiCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfEmergencyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return (UiCfEmergencyHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_emergency_header_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static UiCfEmergencyHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiCfEmergencyHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id. The cast depends on the view
        // having come from that layout.
        return (UiCfEmergencyHeaderViewBinding)bind(component, view, R.layout.ui_cf_emergency_header_view);
    }
}
