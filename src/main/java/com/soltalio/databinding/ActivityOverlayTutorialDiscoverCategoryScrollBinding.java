/*
 * Gives typed access to the category scroll overlay layout. It keeps references to its arrow
 * image, its text view and two plain views, plus the OverlayTutorialActivity variable. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and casts the result to this type. The activity setter is abstract, so
 * storing the variable and scheduling a rebind are left to a subclass.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.OverlayTutorialActivity;

public abstract class ActivityOverlayTutorialDiscoverCategoryScrollBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass setter runs, either directly or through setVariable;
     * getOverlayTutorialActivity returns it unchanged.
     */
    public OverlayTutorialActivity mOverlayTutorialActivity;

    public final ImageView imgArrow;

    public final TextView txtPrimary;

    public final View viewCategory;

    public final View viewTop;

    public ActivityOverlayTutorialDiscoverCategoryScrollBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgArrow
        , TextView txtPrimary
        , View viewCategory
        , View viewTop
        ) {
        // The view references are final and assigned only here; the subclass passes them in
        // already cast from its bindings array.
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.txtPrimary = txtPrimary;
        this.viewCategory = viewCategory;
        this.viewTop = viewTop;
    }

    public abstract void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity OverlayTutorialActivity);

    @Nullable
    public OverlayTutorialActivity getOverlayTutorialActivity() {
        return mOverlayTutorialActivity;
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). The view gets no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. When attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast assumes this layout resource yields this binding class; if it yields a
        // different class, a ClassCastException is thrown here.
        return (ActivityOverlayTutorialDiscoverCategoryScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_category_scroll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means the inflated view has no layout
        // parent and must be attached by the caller.
        return (ActivityOverlayTutorialDiscoverCategoryScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_category_scroll, null, false, bindingComponent);
    }

    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverlayTutorialDiscoverCategoryScrollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one;
        // the result is cast in the same way as inflate.
        return (ActivityOverlayTutorialDiscoverCategoryScrollBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_overlay_tutorial_discover_category_scroll);
    }
}
