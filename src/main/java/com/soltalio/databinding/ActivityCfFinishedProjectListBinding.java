/*
 * Gives typed access to the six views of the activity_cf_finished_project_list layout: a
 * swipe-refresh list, a loading overlay with a progress bar, a network error view and a toolbar.
 * The layout has no bound variables. The static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the Deprecated overloads, which inflate or bind
 * against this layout id. Construction is left to the generated subclass, which supplies the views
 * in the order the constructor lists them.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfFinishedProjectListBinding extends ViewDataBinding {
    /**
     * Overlay that holds progressBar while a load runs.
     */
    @NonNull
    public final FrameLayout containerLoading;

    @NonNull
    public final NetworkErrorRetryView containerNetworkError;

    @NonNull
    public final ListView listview;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Wraps listview to provide pull-to-refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes 0 for _localFieldCount because nothing here is observed. The parameters
     * are positional, so reordering them here without also changing the subclass's casts would
     * break construction.
     */
    public ActivityCfFinishedProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLoading, NetworkErrorRetryView containerNetworkError, ListView listview,
        ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLoading = containerLoading;
        this.containerNetworkError = containerNetworkError;
        this.listview = listview;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCfFinishedProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfFinishedProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to place getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfFinishedProjectListBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_cf_finished_project_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCfFinishedProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflation converges here, so the layout id used by every entry point is set in this
        // one call.
        return ViewDataBinding.<ActivityCfFinishedProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_finished_project_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfFinishedProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCfFinishedProjectListBinding>inflateInternal(inflater, R.layout.activity_cf_finished_project_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfFinishedProjectListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is made with this class's layout id.
        return (ActivityCfFinishedProjectListBinding)bind(bindingComponent, view, R.layout.activity_cf_finished_project_list);
    }
}
