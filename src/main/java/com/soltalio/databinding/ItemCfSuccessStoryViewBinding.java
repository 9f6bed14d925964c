/*
 * Keeps typed references to the root container, the story view and the title text of the
 * item_cf_success_story_view layout, along with one nullable bindable item. Instances come from
 * inflating that layout through ViewDataBinding.inflateInternal or from wrapping an existing root
 * through ViewDataBinding.bind. On either path the concrete subclass fills the three view fields.
 * The item is stored through the abstract setter and returned unchanged by the getter.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSuccessStoryView;
import com.soltalio.ui.CfSuccessStoryViewItem;

/**
 * Abstract so the subclass decides how the bindable item is stored and whether it reaches the
 * views.
 */
public abstract class ItemCfSuccessStoryViewBinding extends ViewDataBinding {
    /**
     * The layout's root; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout successStoryContainer;
    @NonNull
    public final CfSuccessStoryView successStoryView;
    @NonNull
    public final TextView txtTitle;
    /**
     * Public and writable directly; it is null until something is stored, and the getter returns
     * it as it stands.
     */
    @Bindable
    public CfSuccessStoryViewItem mCfSuccessStoryViewItem;

    /**
     * The view arguments arrive already cast by the subclass, which takes them from slots 0, 2 and
     * 1 in that order.
     */
    public ItemCfSuccessStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout successStoryContainer, CfSuccessStoryView successStoryView, TextView txtTitle
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successStoryContainer = successStoryContainer;
        this.successStoryView = successStoryView;
        this.txtTitle = txtTitle;
    }
    public abstract void setCfSuccessStoryViewItem(@Nullable CfSuccessStoryViewItem cfSuccessStoryViewItem);
    @Nullable
    public CfSuccessStoryViewItem getCfSuccessStoryViewItem() {
        return mCfSuccessStoryViewItem;
    }
    @NonNull
    public static ItemCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. All three public entry points forward to the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the inflated root stays unattached.
     */
    @NonNull
    public static ItemCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be this layout's root; the layout id passed on selects the binding
     * to create.
     */
    @NonNull
    public static ItemCfSuccessStoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSuccessStoryViewBinding>inflateInternal(inflater, R.layout.item_cf_success_story_view, root, attachToRoot, component);
    }
    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemCfSuccessStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSuccessStoryViewBinding>inflateInternal(inflater, R.layout.item_cf_success_story_view, null, false, component);
    }
    /**
     * Narrows the base result to this binding type.
     */
    @NonNull
    @Deprecated
    public static ItemCfSuccessStoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCfSuccessStoryViewBinding)bind(component, view, R.layout.item_cf_success_story_view);
    }
}
