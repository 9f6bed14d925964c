/*
 * Declares the typed view fields of the supporter-list layout and the static entry points that
 * inflate or bind R.layout.activity_cf_supporter_list. The constructor only stores the views it is
 * handed. The inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind,
 * substitute DataBindingUtil.getDefaultComponent() when no component is passed, and cast the
 * result to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfSupporterListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLoading;
    @NonNull
    public final NetworkErrorRetryView containerNetworkError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view exactly as passed; the subclass supplies them from its mapped bindings
     * array, and _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityCfSupporterListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLoading, NetworkErrorRetryView containerNetworkError, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLoading = containerLoading;
        this.containerNetworkError = containerNetworkError;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCfSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivityCfSupporterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
     * also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityCfSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCfSupporterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cf_supporter_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCfSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ActivityCfSupporterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cf_supporter_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static ActivityCfSupporterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCfSupporterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for view; the result is cast to
        // this type.
        return (ActivityCfSupporterListBinding)bind(component, view, R.layout.activity_cf_supporter_list);
    }
}
