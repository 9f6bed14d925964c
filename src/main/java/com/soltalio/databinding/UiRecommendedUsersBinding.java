/*
 * Declares the typed view fields and the RecommendedUsersView variable for the
 * ui_recommended_users layout. The concrete subclass fills the fields and implements the setter
 * that wires the see-more click. The static inflate and bind factories route through
 * ViewDataBinding with this layout id and cast to this type; the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.ui.RecommendedUsersView;

public abstract class UiRecommendedUsersBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSeeMore;
    @NonNull
    public final FrameLayout containerLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtRecommended;
    /**
     * Read by the subclass when btnSeeMore is clicked; while it is null, the click does nothing.
     */
    @Bindable
    public RecommendedUsersView mViewRecommendedUser;

    public UiRecommendedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSeeMore,
        FrameLayout containerLoading, RecyclerView recyclerView, TextView txtRecommended) {
        // The four views are stored once and never reassigned, so callers can use them directly
        // without lookups.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeMore = btnSeeMore;
        this.containerLoading = containerLoading;
        this.recyclerView = recyclerView;
        this.txtRecommended = txtRecommended;
    }

    /**
     * The subclass implementation also flags a rebind and notifies observers of property 50.
     */
    public abstract void setViewRecommendedUser(@Nullable RecommendedUsersView viewRecommendedUser);

    @Nullable
    public RecommendedUsersView getViewRecommendedUser() {
        return mViewRecommendedUser;
    }

    @NonNull
    public static UiRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component. All overloads must refer to ui_recommended_users.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned object is cast to this type, so the layout id must stay tied to this binding
     * class.
     */
    @NonNull
    @Deprecated
    public static UiRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiRecommendedUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_recommended_users,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching; the caller must add the root to a container
     * itself.
     */
    @NonNull
    public static UiRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiRecommendedUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (UiRecommendedUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_recommended_users,
                null, false, bindingComponent);
    }

    public static UiRecommendedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the view has to be the root of ui_recommended_users for the
     * cast to succeed.
     */
    @Deprecated
    public static UiRecommendedUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiRecommendedUsersBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ui_recommended_users);
    }
}
