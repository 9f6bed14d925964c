/*
 * Holds typed references to the views of the item_cf_simple_project_view layout and one nullable
 * bindable item. It also provides static factories that build the binding either by inflating that
 * layout or by wrapping a view that is already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping goes through ViewDataBinding.bind. Both calls
 * receive the same layout id, and the concrete subclass they produce fills in the three final view
 * fields.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfActiveMyProjectItemView;
import com.soltalio.ui.CfSimpleProjectItem;

/**
 * Abstract because the subclass supplies the setter for the bindable item; instances come from the
 * static inflate and bind methods or from that subclass.
 */
public abstract class ItemCfSimpleProjectViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CfSimpleProjectItem cfSimpleProjectItem;
    @NonNull
    public final ConstraintLayout cfSupportedProject;
    /**
     * Public and writable directly as well as through the setter; the getter returns whatever was
     * last stored, or null if nothing was.
     */
    @Bindable
    public CfActiveMyProjectItemView mCfActiveMyProjectItemView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding; the subclass passes 0.
     */
    public ItemCfSimpleProjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CfSimpleProjectItem cfSimpleProjectItem, ConstraintLayout cfSupportedProject
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cfSimpleProjectItem = cfSimpleProjectItem;
        this.cfSupportedProject = cfSupportedProject;
    }
    public abstract void setCfActiveMyProjectItemView(@Nullable CfActiveMyProjectItemView cfActiveMyProjectItemView);
    @Nullable
    public CfActiveMyProjectItemView getCfActiveMyProjectItemView() {
        return mCfActiveMyProjectItemView;
    }
    @NonNull
    public static ItemCfSimpleProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, so every non-deprecated overload ends in one of the
        // deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root is left unattached and no parent
     * supplies its layout params.
     */
    @NonNull
    public static ItemCfSimpleProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of this layout; the layout id passed on tells the library which
     * binding to build for it.
     */
    @NonNull
    public static ItemCfSimpleProjectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null, in which case attachToRoot has no effect, as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static ItemCfSimpleProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSimpleProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_simple_project_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCfSimpleProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCfSimpleProjectViewBinding>inflateInternal(inflater, R.layout.item_cf_simple_project_view, null, false, component);
    }
    /**
     * The cast narrows the ViewDataBinding returned by the base bind to this type.
     */
    @NonNull
    @Deprecated
    public static ItemCfSimpleProjectViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCfSimpleProjectViewBinding)bind(component, view, R.layout.item_cf_simple_project_view);
    }
}
