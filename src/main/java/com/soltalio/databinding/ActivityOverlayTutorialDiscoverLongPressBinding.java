/*
 * Gives typed access to the long press overlay layout, holding its card image, its text view and
 * the OverlayTutorialActivity variable. Static inflate and bind methods load or wrap this layout
 * through ViewDataBinding and cast the result to this type. The activity setter is abstract, and a
 * subclass stores the value.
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

public abstract class ActivityOverlayTutorialDiscoverLongPressBinding extends ViewDataBinding {

    /**
     * Holds the activity passed to the subclass setter; it stays null until one is set.
     */
    public OverlayTutorialActivity mOverlayTutorialActivity;

    public final ImageView imgCard;

    public final TextView txtPrimary;

    public ActivityOverlayTutorialDiscoverLongPressBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgCard
        , TextView txtPrimary
        ) {
        // The subclass passes the two views already cast from its bindings array, and they are
        // fixed from here on.
        super(bindingComponent, root, localFieldCount);
        this.imgCard = imgCard;
        this.txtPrimary = txtPrimary;
    }

    public abstract void setOverlayTutorialActivity(@Nullable OverlayTutorialActivity OverlayTutorialActivity);

    @Nullable
    public OverlayTutorialActivity getOverlayTutorialActivity() {
        return mOverlayTutorialActivity;
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverLongPressBinding inflate(@NonNull LayoutInflater inflater) {
        // Component from DataBindingUtil.getDefaultComponent(). No parent is given and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlayTutorialDiscoverLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; attachToRoot decides
        // whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast relies on this layout producing this binding class and throws
        // ClassCastException if it does not.
        return (ActivityOverlayTutorialDiscoverLongPressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_long_press, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayTutorialDiscoverLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so no layout parameters from a container apply to the inflated root.
        return (ActivityOverlayTutorialDiscoverLongPressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_tutorial_discover_long_press, null, false, bindingComponent);
    }

    public static ActivityOverlayTutorialDiscoverLongPressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverlayTutorialDiscoverLongPressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout without inflating, and returns it cast to this
        // type.
        return (ActivityOverlayTutorialDiscoverLongPressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_overlay_tutorial_discover_long_press);
    }
}
