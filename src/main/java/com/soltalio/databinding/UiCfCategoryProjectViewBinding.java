/*
 * Holds the eleven views of the ui_cf_category_project_view layout together with the bound
 * CfCategoryProjectView. The views are a project photo, title, label, collected amount, remaining
 * days, progress bar, a support button, a border, and a user row with icon, flag and name.
 * Instances are created by inflating that layout or by wrapping an inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ui_cf_category_project_view. Storing the variable and handling the support button's
 * clicks are left to the subclass through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfCategoryProjectView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;

public abstract class UiCfCategoryProjectViewBinding extends ViewDataBinding {
    /**
     * Bound variable that the getter returns unchanged, null until a setter call or a direct write
     * stores one.
     */
    @Bindable
    public CfCategoryProjectView mCfCategoryProjectView;
    /**
     * Typed as a plain View, so any view class in the layout fits.
     */
    @NonNull
    public final View border1;
    @NonNull
    public final TextView btnSupport;
    @NonNull
    public final ImageView imgCountryFlag;
    /**
     * A custom PhotoView and UserIconView sit among the standard widgets, so inflation needs those
     * classes on the classpath.
     */
    @NonNull
    public final PhotoView imgProject;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtCollectedAmount;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtProjectTitle;
    @NonNull
    public final TextView txtRemainingDays;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final UserIconView userIcon;

    /**
     * The parameters are in alphabetical field order, not layout order. The subclass has to pass
     * each slot in this position or a cast or assignment goes to the wrong field.
     */
    public UiCfCategoryProjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View border1, TextView btnSupport, ImageView imgCountryFlag, PhotoView imgProject,
            ProgressBar progressBar, TextView txtCollectedAmount, TextView txtLabel,
            TextView txtProjectTitle, TextView txtRemainingDays, TextView txtUserName,
            UserIconView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border1 = border1;
        this.btnSupport = btnSupport;
        this.imgCountryFlag = imgCountryFlag;
        this.imgProject = imgProject;
        this.progressBar = progressBar;
        this.txtCollectedAmount = txtCollectedAmount;
        this.txtLabel = txtLabel;
        this.txtProjectTitle = txtProjectTitle;
        this.txtRemainingDays = txtRemainingDays;
        this.txtUserName = txtUserName;
        this.userIcon = userIcon;
    }
    public abstract void setCfCategoryProjectView(@Nullable CfCategoryProjectView cfCategoryProjectView);
    @Nullable
    public CfCategoryProjectView getCfCategoryProjectView() {
        return mCfCategoryProjectView;
    }

    /**
     * The binding component argument, when present, goes through unchanged to the deprecated
     * overload below.
     */
    @NonNull
    public static UiCfCategoryProjectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the binding component, so callers never
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static UiCfCategoryProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from ui_cf_category_project_view instead of inflating a new
     * one.
     */
    @NonNull
    public static UiCfCategoryProjectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the non-deprecated ones
     * above delegate to them.
     */
    @NonNull
    @Deprecated
    public static UiCfCategoryProjectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiCfCategoryProjectViewBinding>inflateInternal(inflater, R.layout.ui_cf_category_project_view, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static UiCfCategoryProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiCfCategoryProjectViewBinding>inflateInternal(inflater, R.layout.ui_cf_category_project_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UiCfCategoryProjectViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiCfCategoryProjectViewBinding)bind(component, view, R.layout.ui_cf_category_project_view);
    }
}
