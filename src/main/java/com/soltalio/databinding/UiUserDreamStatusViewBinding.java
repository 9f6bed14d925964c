/*
 * Declares twelve typed view fields for the ui_user_dream_status_view layout. Its static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type. Unlike the
 * other bindings here, it declares no bindable variable and no abstract setter, so callers drive
 * these views directly through the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public abstract class UiUserDreamStatusViewBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click handling apply to it without a
     * cast.
     */
    @NonNull
    public final View clickerUserDreamStatus;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * hiding it hides the whole current-points block.
     */
    @NonNull
    public final Group containerCurrentPoints;
    @NonNull
    public final ConstraintLayout containerRoot;
    @NonNull
    public final UserIconView iconUser;
    @NonNull
    public final ImageView imgCountryFlag;
    @NonNull
    public final ImageView imgPlane;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtCompleted;
    @NonNull
    public final TextView txtCurrentPoints;
    @NonNull
    public final TextView txtCurrentPointsTitle;
    @NonNull
    public final TextView txtPointAnimation;
    @NonNull
    public final TextView txtProgressPercent;

    /**
     * Parameters are taken in alphabetical field order; a subclass must pass the views in exactly
     * this order, or fields end up holding the wrong views.
     */
    public UiUserDreamStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clickerUserDreamStatus, Group containerCurrentPoints, ConstraintLayout containerRoot,
        UserIconView iconUser, ImageView imgCountryFlag, ImageView imgPlane, ProgressBar progressBar,
        TextView txtCompleted, TextView txtCurrentPoints, TextView txtCurrentPointsTitle,
        TextView txtPointAnimation, TextView txtProgressPercent) {
        // No variable or observable state is set up here; after the super call, the constructor
        // only stores the twelve view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickerUserDreamStatus = clickerUserDreamStatus;
        this.containerCurrentPoints = containerCurrentPoints;
        this.containerRoot = containerRoot;
        this.iconUser = iconUser;
        this.imgCountryFlag = imgCountryFlag;
        this.imgPlane = imgPlane;
        this.progressBar = progressBar;
        this.txtCompleted = txtCompleted;
        this.txtCurrentPoints = txtCurrentPoints;
        this.txtCurrentPointsTitle = txtCurrentPointsTitle;
        this.txtPointAnimation = txtPointAnimation;
        this.txtProgressPercent = txtProgressPercent;
    }

    @NonNull
    public static UiUserDreamStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component. Every overload refers to the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the layout id resolving to this binding type.
     */
    @NonNull
    @Deprecated
    public static UiUserDreamStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiUserDreamStatusViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_user_dream_status_view,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching; the root gets no container layout params
     * until the caller adds it.
     */
    @NonNull
    public static UiUserDreamStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiUserDreamStatusViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (UiUserDreamStatusViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_user_dream_status_view,
                null, false, bindingComponent);
    }

    public static UiUserDreamStatusViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view must be the root of an inflated ui_user_dream_status_view layout for the cast
     * to succeed.
     */
    @Deprecated
    public static UiUserDreamStatusViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiUserDreamStatusViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ui_user_dream_status_view);
    }
}
