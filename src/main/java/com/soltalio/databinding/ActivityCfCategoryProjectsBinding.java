/*
 * Exposes the views of the activity_cf_category_projects layout as final fields and carries one
 * bound variable, a CfCategoryProjectsActivity. The subclass provides the variable's setter, and
 * the getter here reads the shared field. Every static entry point ends in one of the two
 * Deprecated methods. The plain inflate and bind overloads only supply DataBindingUtil's default
 * component, and the Deprecated methods then inflate or bind against this one layout id and return
 * the result typed as this class.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.ui.NetworkErrorRetryView;

public abstract class ActivityCfCategoryProjectsBinding extends ViewDataBinding {
    @NonNull
    public final View border;

    /**
     * Root ConstraintLayout of the layout; the subclass fills it from slot 0 of the mapped views,
     * the slot kept for the root.
     */
    @NonNull
    public final ConstraintLayout cfFundingProjectItem;

    @NonNull
    public final NetworkErrorRetryView containerNetworkError;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The bound activity, written only through the subclass setter; it may be null, and the getter
     * then returns null.
     */
    public CfCategoryProjectsActivity mCfCategoryProjectsActivity;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. Each view is stored once in a final field, so the set of views is fixed after
     * construction.
     */
    public ActivityCfCategoryProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View border, ConstraintLayout cfFundingProjectItem, NetworkErrorRetryView containerNetworkError,
        TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.cfFundingProjectItem = cfFundingProjectItem;
        this.containerNetworkError = containerNetworkError;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Left abstract so the generated subclass decides whether storing the activity also marks the
     * binding dirty.
     */
    public abstract void setCfCategoryProjectsActivity(@Nullable CfCategoryProjectsActivity cfCategoryProjectsActivity);

    @Nullable
    public CfCategoryProjectsActivity getCfCategoryProjectsActivity() {
        return mCfCategoryProjectsActivity;
    }

    @NonNull
    public static ActivityCfCategoryProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view itself; when it is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfCategoryProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container or set it as
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCfCategoryProjectsBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_cf_category_projects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCfCategoryProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCfCategoryProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_category_projects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfCategoryProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCfCategoryProjectsBinding>inflateInternal(inflater, R.layout.activity_cf_category_projects, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCfCategoryProjectsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is made with this class's layout id.
        return (ActivityCfCategoryProjectsBinding)bind(bindingComponent, view, R.layout.activity_cf_category_projects);
    }
}
