/*
 * Typed binding for the item_cf_project_funding_list layout, exposing its root ConstraintLayout, a
 * CardView and a CfFundingProjectView as final fields set once by the constructor. The inflate and
 * bind helpers pass this layout id to ViewDataBinding and cast the result to this type.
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
import com.soltalio.ui.CfFundingProjectView;

public abstract class ItemCfProjectFundingListBinding extends ViewDataBinding {
    public final CardView cardView;
    /**
     * The root view; the Impl passes bindings[0] here.
     */
    public final ConstraintLayout cfFundingProjectItem;
    public final CfFundingProjectView cfProjectItemView;

    /**
     * Arguments come in field order, which in the Impl are bindings slots 1, 0 and 2.
     */
    public ItemCfProjectFundingListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, ConstraintLayout cfFundingProjectItem,
        CfFundingProjectView cfProjectItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cfFundingProjectItem = cfFundingProjectItem;
        this.cfProjectItemView = cfProjectItemView;
    }
    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
     */
    public static ItemCfProjectFundingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCfProjectFundingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCfProjectFundingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ItemCfProjectFundingListBinding bind(View view, Object component) {
        // The cast assumes view is the root of this layout.
        return (ItemCfProjectFundingListBinding)bind(component, view, R.layout.item_cf_project_funding_list);
    }
    @Deprecated
    public static ItemCfProjectFundingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ItemCfProjectFundingListBinding)inflateInternal(inflater, R.layout.item_cf_project_funding_list, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemCfProjectFundingListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned root unattached; the caller adds
        // it.
        return (ItemCfProjectFundingListBinding)inflateInternal(inflater, R.layout.item_cf_project_funding_list, null, false, component);
    }

}
