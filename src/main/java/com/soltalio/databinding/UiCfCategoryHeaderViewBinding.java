/*
 * Holds the views of the ui_cf_category_header_view layout, an ImageView and a TextView, together
 * with the bound CfCategoryHeaderView. Instances are created by inflating that layout or by
 * wrapping a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.ui_cf_category_header_view. The subclass decides what the
 * abstract setter does with the variable.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfCategoryHeaderView;

public abstract class UiCfCategoryHeaderViewBinding extends ViewDataBinding {
    /**
     * Bound variable that the getter returns unchanged, null until a setter call or a direct write
     * stores one.
     */
    @Bindable
    public CfCategoryHeaderView mCfCategoryHeaderView;
    @NonNull
    public final ImageView imgCategoryFlag;
    @NonNull
    public final TextView txtCategoryName;

    /**
     * The subclass passes the ImageView and TextView it found in the layout, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public UiCfCategoryHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCategoryFlag, TextView txtCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategoryFlag = imgCategoryFlag;
        this.txtCategoryName = txtCategoryName;
    }
    public abstract void setCfCategoryHeaderView(@Nullable CfCategoryHeaderView cfCategoryHeaderView);
    @Nullable
    public CfCategoryHeaderView getCfCategoryHeaderView() {
        return mCfCategoryHeaderView;
    }

    @NonNull
    public static UiCfCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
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
    public static UiCfCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from ui_cf_category_header_view instead of inflating a new
     * one.
     */
    @NonNull
    public static UiCfCategoryHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the non-deprecated ones
     * above delegate to them.
     */
    @NonNull
    @Deprecated
    public static UiCfCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiCfCategoryHeaderViewBinding>inflateInternal(inflater, R.layout.ui_cf_category_header_view, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static UiCfCategoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiCfCategoryHeaderViewBinding>inflateInternal(inflater, R.layout.ui_cf_category_header_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UiCfCategoryHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiCfCategoryHeaderViewBinding)bind(component, view, R.layout.ui_cf_category_header_view);
    }
}
