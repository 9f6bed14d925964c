/*
 * Binds the ui_cf_supported_projects_header_view layout, exposing a container for item views,
 * three text views and one bindable header-view value. The static inflate overloads inflate the
 * layout, and bind wraps a view that is already inflated. Both hand this layout id to
 * ViewDataBinding and cast the binding it returns, so the layout and this type must stay matched.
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
import com.soltalio.ui.CfSupportedProjectsHeaderView;

public abstract class UiCfSupportedProjectsHeaderViewBinding extends ViewDataBinding {

    /**
     * Holds the header object, which the concrete binding consults when the "more" text is
     * clicked; it is set through setCfSupportedHeaderView.
     */
    @Bindable
    public CfSupportedProjectsHeaderView mCfSupportedHeaderView;
    @NonNull
    public final LinearLayout layoutSupportedProjectItem;
    @NonNull
    public final TextView txtActivity;
    @NonNull
    public final TextView txtMore;
    @NonNull
    public final TextView txtProject;

    public UiCfSupportedProjectsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutSupportedProjectItem, TextView txtActivity, TextView txtMore,
        TextView txtProject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSupportedProjectItem = layoutSupportedProjectItem;
        this.txtActivity = txtActivity;
        this.txtMore = txtMore;
        this.txtProject = txtProject;
    }

    /**
     * In the implementation this also marks the binding dirty and notifies property listeners, so
     * use it and not a direct field write.
     */
    public abstract void setCfSupportedHeaderView(@Nullable CfSupportedProjectsHeaderView cfSupportedHeaderView);

    @Nullable
    public CfSupportedProjectsHeaderView getCfSupportedHeaderView() {
        return mCfSupportedHeaderView;
    }

    @NonNull
    public static UiCfSupportedProjectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiCfSupportedProjectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false; the cast relies on inflateInternal
        // returning the binding for this layout id.
        return (UiCfSupportedProjectsHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_projects_header_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static UiCfSupportedProjectsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectsHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_supported_projects_header_view, root, attachToRoot, bindingComponent);
    }
    public static UiCfSupportedProjectsHeaderViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiCfSupportedProjectsHeaderViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiCfSupportedProjectsHeaderViewBinding)bind(bindingComponent, view, R.layout.ui_cf_supported_projects_header_view);
    }
}
