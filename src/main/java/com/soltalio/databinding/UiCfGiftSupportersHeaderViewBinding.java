/*
 * Holds the two TextViews of the gift-supporters header layout,
 * R.layout.ui_cf_gift_supporters_header_view. Unlike the other headers it declares no bound
 * variable, so the binding only gives typed access to the title and detail texts. Every static
 * inflate and bind overload resolves to ViewDataBinding, which creates the concrete subclass. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public abstract class UiCfGiftSupportersHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtGiftSupportersDetail;
    @NonNull
    public final TextView txtGiftSupportersTitle;

    /**
     * Receives the views already located by the subclass, detail first and title second, and only
     * stores them.
     */
    public UiCfGiftSupportersHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtGiftSupportersDetail, TextView txtGiftSupportersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtGiftSupportersDetail = txtGiftSupportersDetail;
        this.txtGiftSupportersTitle = txtGiftSupportersTitle;
    }

    @NonNull
    public static UiCfGiftSupportersHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfGiftSupportersHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding class.
        return (UiCfGiftSupportersHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_gift_supporters_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static UiCfGiftSupportersHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiCfGiftSupportersHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (UiCfGiftSupportersHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_cf_gift_supporters_header_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static UiCfGiftSupportersHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiCfGiftSupportersHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result.
        return (UiCfGiftSupportersHeaderViewBinding)bind(component, view, R.layout.ui_cf_gift_supporters_header_view);
    }
}
