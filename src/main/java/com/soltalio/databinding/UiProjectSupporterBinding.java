/*
 * Declares the typed view fields and the ProjectSupporter variable for the ui_project_supporter
 * layout. The concrete subclass fills them through the constructor and supplies the setter. Every
 * static inflate and bind factory goes through ViewDataBinding with the same layout id and casts
 * the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.ProjectSupporter;
import com.soltalio.ui.UserIconView;

public abstract class UiProjectSupporterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCountryFlag;
    @NonNull
    public final ConstraintLayout projectSupporter;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtUserSupportAmount;
    @NonNull
    public final UserIconView userIcon;
    @NonNull
    public final LinearLayout userNameContainer;
    /**
     * Written by the subclass setter and returned as-is by getProjectSupporterView; null until a
     * value is set.
     */
    @Bindable
    public ProjectSupporter mProjectSupporterView;

    public UiProjectSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCountryFlag,
        ConstraintLayout projectSupporter, TextView txtUserName, TextView txtUserSupportAmount,
        UserIconView userIcon, LinearLayout userNameContainer) {
        // The superclass receives the component, the root and the count of observed fields; the
        // view references are then kept as final fields for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCountryFlag = imgCountryFlag;
        this.projectSupporter = projectSupporter;
        this.txtUserName = txtUserName;
        this.txtUserSupportAmount = txtUserSupportAmount;
        this.userIcon = userIcon;
        this.userNameContainer = userNameContainer;
    }

    /**
     * Left to the subclass, which alone decides whether setting the value also marks the binding
     * for a rebind.
     */
    public abstract void setProjectSupporterView(@Nullable ProjectSupporter projectSupporterView);

    @Nullable
    public ProjectSupporter getProjectSupporterView() {
        return mProjectSupporterView;
    }

    @NonNull
    public static UiProjectSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component. All overloads inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id resolves to this binding type; a layout mapped to
     * another binding would fail with ClassCastException.
     */
    @NonNull
    @Deprecated
    public static UiProjectSupporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiProjectSupporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_project_supporter,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static UiProjectSupporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiProjectSupporterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (UiProjectSupporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_project_supporter,
                null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated ui_project_supporter layout for the cast in the
     * overload below to hold.
     */
    public static UiProjectSupporterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiProjectSupporterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UiProjectSupporterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ui_project_supporter);
    }
}
