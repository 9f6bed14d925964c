/*
 * Connects the finished-projects header layout to a CfFinishedProjectHeaderView. It holds that
 * layout's two TextViews and the bound view object. Every static inflate and bind overload
 * resolves to ViewDataBinding with R.layout.ui_cf_finished_project_header_view, which creates the
 * concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfFinishedProjectHeaderView;

public abstract class UiCfFinishedProjectHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSeeFinishedProjects;
    @NonNull
    public final TextView txtFinishedProject;
    /**
     * The subclass click handler reads this at click time, so the object can be set or replaced
     * after inflation.
     */
    @Bindable
    public CfFinishedProjectHeaderView mCfFinishedProjectHeaderView;

    /**
     * btnSeeFinishedProjects is the view that the subclass gives a click listener.
     * txtFinishedProject is only held for callers.
     */
    public UiCfFinishedProjectHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSeeFinishedProjects, TextView txtFinishedProject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeFinishedProjects = btnSeeFinishedProjects;
        this.txtFinishedProject = txtFinishedProject;
    }

    /**
     * The subclass implementation also sets a dirty bit, notifies property listeners and requests
     * a rebind.
     */
    public abstract void setCfFinishedProjectHeaderView(@Nullable CfFinishedProjectHeaderView cfFinishedProjectHeaderView);

    @Nullable
    public CfFinishedProjectHeaderView getCfFinishedProjectHeaderView() {
        return mCfFinishedProjectHeaderView;
    }

    @NonNull
    public static UiCfFinishedProjectHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfFinishedProjectHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class.
        return (UiCfFinishedProjectHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_finished_project_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static UiCfFinishedProjectHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfFinishedProjectHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (UiCfFinishedProjectHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_finished_project_header_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static UiCfFinishedProjectHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiCfFinishedProjectHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result.
        return (UiCfFinishedProjectHeaderViewBinding)bind(component, view, R.layout.ui_cf_finished_project_header_view);
    }
}
