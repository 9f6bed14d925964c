/*
 * Holds the typed views of the discover-country layout, including a ViewPager2 and a TabLayout,
 * and offers the static factories that inflate R.layout.activity_discover_country or bind an
 * existing view to it. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those call into ViewDataBinding and cast the returned
 * binding to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.NetworkErrorRetryView;

/**
 * ActivityDiscoverCountryBindingImpl supplies the rebind logic; this class only carries the view
 * fields and factories.
 */
public abstract class ActivityDiscoverCountryBinding extends ViewDataBinding {
    @NonNull
    public final View border;
    @NonNull
    public final NetworkErrorRetryView containerNetworkError;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CountryTextView txtCountryName;

    /**
     * Fields are assigned from the arguments in order; border is a plain View, so any view type
     * fits that slot.
     */
    public ActivityDiscoverCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, View border, NetworkErrorRetryView containerNetworkError, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar, CountryTextView txtCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.containerNetworkError = containerNetworkError;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtCountryName = txtCountryName;
    }

    @NonNull
    public static ActivityDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the inflated root is left detached.
     */
    @NonNull
    public static ActivityDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityDiscoverCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_country, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag, the same as the three-argument inflate with no
        // parent.
        return (ActivityDiscoverCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_country, null, false, component);
    }

    public static ActivityDiscoverCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscoverCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library creates for view under this layout id.
        return (ActivityDiscoverCountryBinding)bind(component, view, R.layout.activity_discover_country);
    }
}
