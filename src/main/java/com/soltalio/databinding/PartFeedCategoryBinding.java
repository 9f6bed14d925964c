/*
 * Holds the views of the part_feed_category layout together with the PartFeedCategoryView bound to
 * it, and creates instances either by inflating that layout or by wrapping a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.part_feed_category. The setter is abstract, so storing the variable, marking it dirty
 * and handling clicks are left to the subclass.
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
import com.soltalio.ui.PartFeedCategoryView;

public abstract class PartFeedCategoryBinding extends ViewDataBinding {
    /**
     * Bound variable that the getter returns as it stands, null until a setter call or a direct
     * write stores one.
     */
    @Bindable
    public PartFeedCategoryView mFeedCategoryPartView;
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    public final TextView txtCategoryName;

    /**
     * The subclass passes in the views it pulled from the layout, and _localFieldCount goes
     * straight through to ViewDataBinding.
     */
    public PartFeedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCategory, TextView txtCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategory = imgCategory;
        this.txtCategoryName = txtCategoryName;
    }
    public abstract void setFeedCategoryPartView(@Nullable PartFeedCategoryView feedCategoryPartView);
    @Nullable
    public PartFeedCategoryView getFeedCategoryPartView() {
        return mFeedCategoryPartView;
    }

    @NonNull
    public static PartFeedCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the binding component, so callers never
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller has to add the returned
     * root view to a container itself.
     */
    @NonNull
    public static PartFeedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from part_feed_category instead of inflating a new
     * one.
     */
    @NonNull
    public static PartFeedCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the non-deprecated ones
     * above delegate to them.
     */
    @NonNull
    @Deprecated
    public static PartFeedCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartFeedCategoryBinding>inflateInternal(inflater, R.layout.part_feed_category, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static PartFeedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartFeedCategoryBinding>inflateInternal(inflater, R.layout.part_feed_category, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PartFeedCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartFeedCategoryBinding)bind(component, view, R.layout.part_feed_category);
    }
}
