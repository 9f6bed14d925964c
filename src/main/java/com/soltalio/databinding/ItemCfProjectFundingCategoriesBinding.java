/*
 * Typed binding for the item_cf_project_funding_categories layout, exposing its root
 * ConstraintLayout, a CardView and a CfCategoryProjectView as final fields set once by the
 * constructor. The static inflate and bind helpers pass this layout id to ViewDataBinding and cast
 * the result to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfCategoryProjectView;

public abstract class ItemCfProjectFundingCategoriesBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CfCategoryProjectView cfCategoryProjectItemView;
    /**
     * The root view; the Impl passes bindings[0] here.
     */
    public final ConstraintLayout cfFundingProjectCategoryItem;

    /**
     * The view arguments arrive in field order, which in the Impl are bindings slots 1, 2 and 0.
     */
    public ItemCfProjectFundingCategoriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, CfCategoryProjectView cfCategoryProjectItemView,
        ConstraintLayout cfFundingProjectCategoryItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cfCategoryProjectItemView = cfCategoryProjectItemView;
        this.cfFundingProjectCategoryItem = cfFundingProjectCategoryItem;
    }
    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
     */
    public static ItemCfProjectFundingCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCfProjectFundingCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCfProjectFundingCategoriesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ItemCfProjectFundingCategoriesBinding bind(View view, Object component) {
        // The cast assumes view is the root of this layout.
        return (ItemCfProjectFundingCategoriesBinding)bind(component, view, R.layout.item_cf_project_funding_categories);
    }
    @Deprecated
    public static ItemCfProjectFundingCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ItemCfProjectFundingCategoriesBinding)inflateInternal(inflater, R.layout.item_cf_project_funding_categories, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemCfProjectFundingCategoriesBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned root unattached; the caller adds
        // it.
        return (ItemCfProjectFundingCategoriesBinding)inflateInternal(inflater, R.layout.item_cf_project_funding_categories, null, false, component);
    }

}
