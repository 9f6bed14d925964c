/*
 * Holds the views of the ui_cf_active_my_project_view layout (two TextViews and a LinearLayout)
 * together with the bound CfActiveMyProjectView. Instances are created by inflating that layout or
 * by wrapping an inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.ui_cf_active_my_project_view. Storing the variable and
 * handling the button's clicks are left to the subclass through the abstract setter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfActiveMyProjectView;

public abstract class UiCfActiveMyProjectViewBinding extends ViewDataBinding {
    /**
     * Bound variable that the getter returns unchanged, null until a setter call or a direct write
     * stores one.
     */
    @Bindable
    public CfActiveMyProjectView mCfActiveMyProjectView;
    @NonNull
    public final TextView btnSeeFinishedProjects;
    @NonNull
    public final LinearLayout layoutProjectItem;
    @NonNull
    public final TextView txtOngoingProject;

    /**
     * The views arrive in the order the parameters list them, not in layout order, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public UiCfActiveMyProjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSeeFinishedProjects, LinearLayout layoutProjectItem,
            TextView txtOngoingProject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeFinishedProjects = btnSeeFinishedProjects;
        this.layoutProjectItem = layoutProjectItem;
        this.txtOngoingProject = txtOngoingProject;
    }
    public abstract void setCfActiveMyProjectView(@Nullable CfActiveMyProjectView cfActiveMyProjectView);
    @Nullable
    public CfActiveMyProjectView getCfActiveMyProjectView() {
        return mCfActiveMyProjectView;
    }

    @NonNull
    public static UiCfActiveMyProjectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the binding component, so callers never
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller attaches the returned root itself.
     */
    @NonNull
    public static UiCfActiveMyProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from ui_cf_active_my_project_view instead of inflating a new
     * one.
     */
    @NonNull
    public static UiCfActiveMyProjectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the non-deprecated ones
     * above delegate to them.
     */
    @NonNull
    @Deprecated
    public static UiCfActiveMyProjectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiCfActiveMyProjectViewBinding>inflateInternal(inflater, R.layout.ui_cf_active_my_project_view, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static UiCfActiveMyProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiCfActiveMyProjectViewBinding>inflateInternal(inflater, R.layout.ui_cf_active_my_project_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UiCfActiveMyProjectViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiCfActiveMyProjectViewBinding)bind(component, view, R.layout.ui_cf_active_my_project_view);
    }
}
