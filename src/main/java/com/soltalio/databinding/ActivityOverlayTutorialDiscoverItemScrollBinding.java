/*
 * Gives typed access to the item scroll overlay layout. It holds six views (bottomView, imgArrow,
 * txtPrimary, viewCategory, viewHole and viewTop) and the OverlayTutorialActivity variable. All
 * static factory methods load this layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The abstract setter leaves storing the
 * activity and requesting a rebind to a subclass.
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

public abstract class ActivityOverlayTutorialDiscoverItemScrollBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores an activity; the getter hands back exactly this
     * reference.
     */
    public OverlayTutorialActivity mOverlayTutorialActivity;

    public final View bottomView;

    public final ImageView imgArrow;

    public final TextView txtPrimary;

    public final View viewCategory;

    public final View viewHole;

    public final View viewTop;

    public ActivityOverlayTutorialDiscoverItemScrollBinding(Object bindingComponent, View root, int localFieldCount
        , View bottomView
        , ImageView imgArrow
        , TextView txtPrimary
        , View viewCategory
        , View viewHole
        , View viewTop
        ) {
        // The parent receives the component, root and local field count, and then each final view
        // field is assigned once from the arguments.
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.imgArrow = imgArrow;
        this.txtPrimary = txtPrimary;
        this.viewCategory = viewCategory;
        this.viewHole = viewHole;
        this.viewTop = viewTop;
    }

    public abstract void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity OverlayTutorialActivity);

    @Nullable
    public OverlayTutorialActivity getOverlayTutorialActivity() {
        return mOverlayTutorialActivity;
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). The result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverItemScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is false, root only supplies layout
        // parameters and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverItemScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates this layout and casts the result; if the resource produces a different binding
        // class, the cast throws ClassCastException.
        return (ActivityOverlayTutorialDiscoverItemScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_item_scroll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverItemScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return (ActivityOverlayTutorialDiscoverItemScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_item_scroll, null, false, bindingComponent);
    }

    public static ActivityOverlayTutorialDiscoverItemScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverlayTutorialDiscoverItemScrollBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding over an existing view of this layout rather than inflating a new
        // one.
        return (ActivityOverlayTutorialDiscoverItemScrollBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_overlay_tutorial_discover_item_scroll);
    }
}
