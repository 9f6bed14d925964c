/*
 * Typed binding for the item_cf_funding_project_view_container layout, holding its root as the
 * single field cfProjectItemContainer. Static inflate and bind helpers pass this layout id to the
 * ViewDataBinding inflateInternal and bind methods and cast what they return to this type.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfFundingProjectViewItem;

public abstract class ItemCfFundingProjectViewContainerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the Impl supplies bindings[0], the root view, cast to
     * CfFundingProjectViewItem.
     */
    public final CfFundingProjectViewItem cfProjectItemContainer;

    public ItemCfFundingProjectViewContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CfFundingProjectViewItem cfProjectItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfProjectItemContainer = cfProjectItemContainer;
    }
    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
     */
    public static ItemCfFundingProjectViewContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCfFundingProjectViewContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCfFundingProjectViewContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ItemCfFundingProjectViewContainerBinding bind(View view, Object component) {
        // The cast assumes view is the root of this layout.
        return (ItemCfFundingProjectViewContainerBinding)bind(component, view, R.layout.item_cf_funding_project_view_container);
    }
    @Deprecated
    public static ItemCfFundingProjectViewContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (ItemCfFundingProjectViewContainerBinding)inflateInternal(inflater, R.layout.item_cf_funding_project_view_container, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemCfFundingProjectViewContainerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned root unattached; the caller adds
        // it.
        return (ItemCfFundingProjectViewContainerBinding)inflateInternal(inflater, R.layout.item_cf_funding_project_view_container, null, false, component);
    }

}
