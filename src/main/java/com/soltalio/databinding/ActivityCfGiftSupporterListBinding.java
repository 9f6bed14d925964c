/*
 * Gives typed access to the six views of the activity_cf_gift_supporter_list layout: a list inside
 * a swipe-refresh container, a loading frame with a progress bar, a network error retry view and a
 * toolbar. No variables are bound. The overloads without a component pass DataBindingUtil's
 * default component to the Deprecated overloads, which do the inflation or binding against this
 * layout id. The generated subclass builds the object and supplies the views in constructor order.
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

public abstract class ActivityCfGiftSupporterListBinding extends ViewDataBinding {
    /**
     * Frame shown while data loads; it holds progressBar.
     */
    @NonNull
    public final FrameLayout containerLoading;

    /**
     * View shown in place of content when a request fails.
     */
    @NonNull
    public final NetworkErrorRetryView containerNetworkError;

    @NonNull
    public final ListView listview;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Container around listview that provides pull-to-refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments are positional, and the subclass casts each slot to the type at the same
     * position, so the order here and there must stay in step; 0 is passed for _localFieldCount
     * because nothing is observed.
     */
    public ActivityCfGiftSupporterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ActivityCfGiftSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfGiftSupporterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfGiftSupporterListBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_cf_gift_supporter_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCfGiftSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so the layout id for all entry points is set in this one
        // call.
        return ViewDataBinding.<ActivityCfGiftSupporterListBinding>inflateInternal(inflater, R.layout.activity_cf_gift_supporter_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfGiftSupporterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCfGiftSupporterListBinding>inflateInternal(inflater, R.layout.activity_cf_gift_supporter_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfGiftSupporterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is made with this class's layout id.
        return (ActivityCfGiftSupporterListBinding)bind(bindingComponent, view, R.layout.activity_cf_gift_supporter_list);
    }
}
