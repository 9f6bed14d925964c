/*
 * Gives typed access to the nine views of the activity_cf_my_projects layout: a swipe-refresh feed
 * list, a create-post area with its button and a new-project text, a loading frame with a progress
 * bar, a network error view and a toolbar. No variables are bound. The overloads without a
 * component pass DataBindingUtil's default component to the Deprecated overloads, which inflate or
 * bind against this layout id. The generated subclass constructs the object and supplies the nine
 * views in the constructor's parameter order.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfMyProjectsBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final View btnCfCreateNewPostUpdate;

    @NonNull
    public final FrameLayout containerLoading;

    @NonNull
    public final NetworkErrorRetryView containerNetworkError;

    /**
     * Frame that groups btnCfCreateNewPostUpdate and txtCfNewProject.
     */
    @NonNull
    public final FrameLayout containerPostCreate;

    @NonNull
    public final ListView listviewFeed;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Pull-to-refresh container around listviewFeed.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCfNewProject;

    /**
     * The nine view parameters are positional, and the subclass casts each array slot to the type
     * at the same position, so reordering them here requires changing those casts too;
     * _localFieldCount is 0 because nothing is observed.
     */
    public ActivityCfMyProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btnCfCreateNewPostUpdate, FrameLayout containerLoading, NetworkErrorRetryView containerNetworkError,
        FrameLayout containerPostCreate, ListView listviewFeed, ProgressBar progressBar,
        SwipeRefreshLayout refresh, Toolbar toolbar, TextView txtCfNewProject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCfCreateNewPostUpdate = btnCfCreateNewPostUpdate;
        this.containerLoading = containerLoading;
        this.containerNetworkError = containerNetworkError;
        this.containerPostCreate = containerPostCreate;
        this.listviewFeed = listviewFeed;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.txtCfNewProject = txtCfNewProject;
    }

    @NonNull
    public static ActivityCfMyProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfMyProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfMyProjectsBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_cf_my_projects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCfMyProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so the layout id for all entry points is set in this one
        // call.
        return ViewDataBinding.<ActivityCfMyProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_my_projects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfMyProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCfMyProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_my_projects, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfMyProjectsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is made with this class's layout id.
        return (ActivityCfMyProjectsBinding)bind(bindingComponent, view, R.layout.activity_cf_my_projects);
    }
}
