/*
 * Base type for the profile screen's layout binding. It holds final references to a main
 * FrameLayout, the root RelativeLayout, the toolbar and a plain toolbar background view, each set
 * once by the constructor. Static inflate and bind factories all resolve to the activity_profile
 * layout. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which call ViewDataBinding and cast the binding it returns to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    public final FrameLayout containerMain;
    public final RelativeLayout containerRoot;
    public final Toolbar toolbar;
    public final View toolbarBackground;
    public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerMain
        , RelativeLayout containerRoot
        , Toolbar toolbar
        , View toolbarBackground
    ) {
        // The component, root and local field count go to ViewDataBinding unchanged; the four
        // views are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.containerRoot = containerRoot;
        this.toolbar = toolbar;
        this.toolbarBackground = toolbarBackground;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take the component from
        // the caller instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the cast assumes the
        // result is a binding for activity_profile.
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is not attached to any
        // parent and the caller must add it.
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }
    public static ActivityProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding bind(View view, Object bindingComponent) {
        // Binds to a view that has already been inflated instead of inflating a new one; the cast
        // expects that view to come from activity_profile.
        return (ActivityProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_profile);
    }
}
